package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.model.News;

import java.util.ArrayList;
import java.util.List;

/**
 * The news mode (0) of MultiModeAdapter, split out until that adapter builds (its other modes need
 * the refund and ticket screens).
 */
public final class NewsAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final List items;
    public final Object context;

    public NewsAdapter(BaseActivity activity, ArrayList list, int mode) {
        super();
        this.mode = mode;
        this.context = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        // Only news mode tolerates a null list, showing zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsHolder = (NewsViewHolder)holder;
        final News news = (News)this.items.get(position);
        newsHolder.news = news;
        if (news.getDate() != null) {
            // Takes the first ten characters of the date; a date shorter than ten characters
            // throws.
            newsHolder.date.setText(news.getDate().substring(0, 10));
        }
        if (news.getTitle() != null) {
            newsHolder.title.setText(news.getTitle());
        }
        if (news.getDiscription() != null) {
            newsHolder.description.setText(news.getDiscription());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        int layoutId = LayoutIds.item_jkos_news;
        return new NewsViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
