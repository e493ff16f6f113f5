/*
 * Captures every argument of one composable call so the call can be replayed as a two-argument
 * function. Those arguments are content, node, modifier, four slot lambdas, shape, four colors and
 * a style. On invoke it takes a Composer and a change mask, forwards everything captured plus that
 * composer to ModifierMaterializer.render, and returns the unit value. No work happens at
 * construction; each invoke repeats the full render call with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends LambdaBase implements Function2 {
   public final Function0 content;
   public final ComposeNode node;
   public final Modifier modifier;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final Function2 thirdSlot;
   public final Function2 fourthSlot;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final long disabledColor;
   public final ContentStyle style;

   /**
    * The trailing flags argument is not kept in any field; only the values assigned below reach
    * render.
    */
   public ComposableContentLambda(Function0 content, ComposeNode node, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Shape shape, long containerColor, long contentColor, long borderColor, long disabledColor, ContentStyle style, int flags) {
      super(2);
      this.content = content;
      this.node = node;
      this.modifier = modifier;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.fourthSlot = fourthSlot;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changed = AppUtils.changedFlags(49);
      ModifierMaterializer.render(this.content, this.node, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.shape, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.style, composer, changed);
      return UnitValue.INSTANCE;
   }
}
