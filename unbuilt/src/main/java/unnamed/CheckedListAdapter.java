/*
 * Cursor-backed adapter for a multi-choice dialog list, where each row's label and checked state
 * come from two cursor columns named in the dialog parameters. The column indexes are resolved
 * once at construction. newView inflates the multi-choice row layout, and bindView writes the
 * label and pushes the checked state into the list view.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedListAdapter extends CursorAdapter {
    public final DialogParams params;
    public final AlertController$RecycleListView listView;
    public final DialogController itemFactory;
    public final int labelColumn;
    public final int checkedColumn;

    public CheckedListAdapter(DialogParams dialogParams, ContextThemeWrapper contextThemeWrapper, Cursor cursor, AlertController$RecycleListView recycleListView, DialogController dialogController) {
        super(contextThemeWrapper, cursor, false);
        this.params = dialogParams;
        this.listView = recycleListView;
        this.itemFactory = dialogController;
        Cursor cursor2 = getCursor();
        // getColumnIndexOrThrow throws IllegalArgumentException if either named column is missing,
        // so a bad column name fails at construction rather than during binding.
        this.labelColumn = cursor2.getColumnIndexOrThrow(dialogParams.labelColumn);
        this.checkedColumn = cursor2.getColumnIndexOrThrow(dialogParams.isCheckedColumn);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.labelColumn));
        int position = cursor.getPosition();
        // Only an integer value of exactly 1 counts as checked; 0 or any other value unchecks the
        // row at the cursor's current position.
        this.listView.setItemChecked(position, cursor.getInt(this.checkedColumn) == 1);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the list adds the returned row to its parent itself.
        return this.params.inflater.inflate(this.itemFactory.multiChoiceItemLayout, viewGroup, false);
    }
}
