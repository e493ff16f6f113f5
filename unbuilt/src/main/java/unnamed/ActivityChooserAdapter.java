/*
 * List adapter for an ActivityChooserView's dropdown, reporting three view types and using each
 * position as its item id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    /**
     * The chooser supplies the Context used for inflating rows and for reaching the package
     * manager.
     */
    public final ActivityChooserView chooserView;

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int position) {
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View chooser = this.chooserView;
        // convertView is reused only when it is the chooser's list-item view (id list_item);
        // otherwise a new row is inflated from the chooser's context without being attached to
        // parent.
        View itemView = convertView == null || convertView.getId() != AppCompatIds.list_item
                ? LayoutInflater.from(chooser.getContext()).inflate(AppCompatLayouts.abc_activity_chooser_view_list_item, parent, false)
                : convertView;
        chooser.getContext().getPackageManager();
        ImageView iconView = (ImageView)itemView.findViewById(AppCompatIds.icon);
        throw null;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    public ActivityChooserAdapter(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }
}
