/*
 * Holds an id, an index and a list of references, and serves as both a horizontal and a vertical
 * anchor for Compose ConstraintLayout without adding methods of its own.
 */
package unnamed;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import java.util.ArrayList;

public final class AnchorSet implements HorizontalAnchorable, VerticalAnchorable {
   public final ArrayList references;
   public final int index;
   public final Integer id;

   public AnchorSet(Integer id, int index, ArrayList references) {
      this.references = references;
      this.index = index;
      this.id = id;
   }
}
