/*
 * An OwnerScope whose validity is read from the wrapped node on every call, so it follows the
 * node's current state.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.OwnerScope;

public final class ObserverOwnerScope implements OwnerScope {
   public final ObserverModifierNode node;

   public ObserverOwnerScope(ObserverModifierNode node) {
      this.node = node;
   }

   @Override
   public boolean isValidOwnerScope() {
      return this.node.c().r;
   }
}
