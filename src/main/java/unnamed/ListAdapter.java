/*
 * Binds each push in items to an item_gcm row: the date cut to ten characters, the text, and an
 * image gallery that is hidden when the push has no images. The adapter keeps no copy of the list,
 * so the owning screen must call the adapter's notify methods after changing it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.model.Gcm;
import com.soltafen.merchant.view.StoreGcmView;

import java.util.ArrayList;

/**
 * Rows of the sent pushes: date, text, and the push's images in a StoreGcmView (a tap opens the
 * linked page, or the images full screen); items is the screen's own list.
 */
public final class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {
    public ArrayList items;

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView content;
        final StoreGcmView gallery;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.gcm_date);
            content = view.findViewById(R.id.gcm_content);
            gallery = view.findViewById(R.id.gcm_gallery);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_gcm, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Gcm gcm = (Gcm) items.get(position);
        // A 19-character value keeps only its first 10 characters; a value shorter than 10, or
        // null, is shown whole.
        holder.date.setText(gcm.date != null && gcm.date.length() >= 10 ? gcm.date.substring(0, 10) : gcm.date);
        holder.content.setText(gcm.content);
        if (gcm.images.isEmpty()) {
            holder.gallery.setVisibility(View.GONE);
            // GONE must be set here because holders are reused and may still be showing a previous
            // push's images.
            return;
        }
        holder.gallery.setVisibility(View.VISIBLE);
        holder.gallery.setActivity((BaseActivity) holder.itemView.getContext());
        // The gallery gets the holder's own activity, and its last flag is true only when the push
        // has a non-empty url.
        holder.gallery.setGcmData(gcm.images, false, gcm.url, !TextUtils.isEmpty(gcm.url));
    }
}
