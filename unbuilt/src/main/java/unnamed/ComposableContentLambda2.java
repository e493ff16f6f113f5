/*
 * Captures every argument of one ComposableContentKt.render call, so invoking it with a Composer
 * runs render again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 extends Lambda implements Function2 {
   public final Modifier $modifier;
   public final Function2 $content;
   public final Function2 $secondaryContent;
   public final Shape $shape;
   public final long $containerColor;
   public final long $contentColor;
   public final long $actionColor;
   public final long $actionContentColor;
   public final ComposeNode $node;
   public final int $changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // Sets the lowest bit of the saved changed mask before RecomposeFlags.updateChangedFlags
      // processes it. render receives these flags, never the int passed as the second argument.
      int flags = RecomposeFlags.updateChangedFlags(this.$changed | 1);
      ComposableContentKt.render(this.$modifier, this.$content, this.$secondaryContent, this.$shape, this.$containerColor,
            this.$contentColor, this.$actionColor, this.$actionContentColor, this.$node, composer, flags);
      return Unit.INSTANCE;
   }

   /**
    * Colors are kept as raw long values, and changed is the mask from the original call, reused on
    * every invoke.
    */
   public ComposableContentLambda2(Modifier modifier, Function2 content, Function2 secondaryContent, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, ComposeNode node, int changed) {
      super(2);
      this.$modifier = modifier;
      this.$content = content;
      this.$secondaryContent = secondaryContent;
      this.$shape = shape;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$actionColor = actionColor;
      this.$actionContentColor = actionContentColor;
      this.$node = node;
      this.$changed = changed;
   }
}
