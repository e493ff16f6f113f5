/*
 * Binds the news list row's views and opens the detail screen on tap. The constructor looks up the
 * three text views and registers the holder as the row's click listener. onClick reads the tapped
 * item from the adapter's list at the holder's current position and starts the detail activity
 * with a fade.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.JkosNewsDetailActivity;
import com.soltafen.merchant.model.News;

/**
 * A news row: date, title and text; a tap opens the whole message in JkosNewsDetailActivity.
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiModeAdapter adapter;
    public final TextView date;
    public final TextView title;
    public final TextView description;

    public NewsViewHolder(MultiModeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        date = view.findViewById(ViewIds2.news_date);
        title = view.findViewById(ViewIds2.news_title);
        description = view.findViewById(ViewIds2.news_content);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) adapter.context;
        // The position is read at tap time so the item matches the row's current place in the
        // list; the element is cast to News.
        News news = (News) adapter.items.get(getAdapterPosition());
        Bundle bundle = new Bundle();
        // The detail screen receives the three values under these keys; the content comes from
        // getDiscription as spelled.
        bundle.putString("Date", news.getDate());
        bundle.putString("Title", news.getTitle());
        bundle.putString("Content", news.getDiscription());
        activity.startActivityWithFade(activity, JkosNewsDetailActivity.class, bundle);
    }
}
