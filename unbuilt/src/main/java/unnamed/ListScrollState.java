/*
 * Mutable record grouping a RecyclerView with an attached flag, position, offset and pending
 * position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollState {
   public boolean attached;
   public int position;
   public int offset;
   public RecyclerView recyclerView;
   public int pendingPosition;
}
