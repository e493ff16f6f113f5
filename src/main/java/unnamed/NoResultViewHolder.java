/*
 * Wraps the empty-result row's view as a list holder; it binds no data and handles no clicks.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "no data" row shown where the day's total would be when there is none.
 */
public final class NoResultViewHolder extends RecyclerView.ViewHolder {
    public NoResultViewHolder(View view) {
        super(view);
    }
}
