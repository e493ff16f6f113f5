/*
 * ArrayAdapter that reports one item fewer, so the drop-down stops before the last item.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner items whose last entry is the hint: shown when selected, left out of the drop-down.
 */
public final class SpinnerItemAdapter extends ArrayAdapter<String> {
    public SpinnerItemAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Four items count as three; an empty list stays 0.
        return count > 0 ? count - 1 : count;
    }
}
