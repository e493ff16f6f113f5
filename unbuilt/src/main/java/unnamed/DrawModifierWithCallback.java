/*
 * Draw modifier node that hands each onDraw context to drawBlock, which must be assigned before
 * the first draw.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

public final class DrawModifierWithCallback extends ModifierNodeBase implements DrawModifierNode {
   public Function1 drawBlock;

   @Override
   public final void onDraw(MeasureContext context) {
      this.drawBlock.invoke(context);
   }
}
