/*
 * DataSetObserver whose behaviour is picked by the mode given at construction; it relays data-set
 * events to the ActivityChooserView it holds.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserViewObserver extends DataSetObserver {
    public final int mode;
    public final ActivityChooserView chooserView;

    public ChooserViewObserver(ActivityChooserView activitychooserview, int mode) {
        super();
        this.mode = mode;
        this.chooserView = activitychooserview;
    }

    @Override
    public final void onChanged() {
        // In mode 0 the base handler runs first, then the change is passed on by calling
        // notifyDataSetChanged on the view's field b.
        switch (mode) {
            case 0:
                ActivityChooserView activitychooserview = chooserView;
                super.onChanged();
                activitychooserview.b.notifyDataSetChanged();
                break;
            default:
                ActivityChooserView activitychooserview2 = chooserView;
                super.onChanged();
                activitychooserview2.b.getClass();
                throw null;
        }
    }

    @Override
    public void onInvalidated() {
        // Mode 0 relays invalidation the same way via notifyDataSetInvalidated; every other mode
        // only runs the base handler.
        switch (mode) {
            case 0:
                ActivityChooserView activitychooserview = chooserView;
                super.onInvalidated();
                activitychooserview.b.notifyDataSetInvalidated();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }
}
