/*
 * Packs the arguments of one of two composable calls into a two-argument function, so the call can
 * be replayed later with a Composer. The constructor that is used fixes variant. The first stores
 * a FrameClockLoop, a visibility function and enter/exit animations for
 * androidx.compose.animation.b.a. The second stores leading/trailing content, options and style
 * for SlotLayouts.render. The shared fields target, selector, primaryConfig and secondaryConfig
 * hold different types per variant, so each constructor's assignments must match the casts in its
 * switch branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 extends LambdaBase implements Function2 {
   /**
    * Set to 0 by the animation constructor and 1 by the slot constructor; invoke sends every value
    * other than 0 to the slot branch.
    */
   public final int variant;
   public final Modifier modifier;
   public final Function2 content;
   public final Object target;
   public final Function selector;
   public final Object primaryConfig;
   public final Object secondaryConfig;
   public final ComposableContent composableContent;
   /**
    * Compose change flags captured at construction and re-derived on every invoke.
    */
   public final int changed;

   public ComposeLambda3(FrameClockLoop transition, Function1 visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit,
         Function2 content, ComposableContent composableContent, int changed) {
      // Arity 2, matching invoke(Composer, Integer).
      super(2);
      this.variant = 0;
      this.target = transition;
      this.selector = visible;
      this.modifier = modifier;
      this.primaryConfig = enter;
      this.secondaryConfig = exit;
      this.content = content;
      this.composableContent = composableContent;
      this.changed = changed;
   }

   public ComposeLambda3(Modifier modifier, Function2 content, Function2 leading, Function2 trailing, SlotOptions options,
         SlotStyle style, ComposableContent composableContent, int changed) {
      super(2);
      this.variant = 1;
      this.modifier = modifier;
      this.content = content;
      this.target = leading;
      this.selector = trailing;
      this.primaryConfig = options;
      this.secondaryConfig = style;
      this.composableContent = composableContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      int changed = this.changed;
      Object secondaryConfig = this.secondaryConfig;
      Object primaryConfig = this.primaryConfig;
      Function selector = this.selector;
      Object target = this.target;
      switch (variant) {
         case 0: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            FrameClockLoop transition = (FrameClockLoop)target;
            Function1 visible = (Function1)selector;
            EnterAnimation enter = (EnterAnimation)primaryConfig;
            ExitAnimation exit = (ExitAnimation)secondaryConfig;
            // Bit 0 is forced on before updateChangedFlags, so captured flags of 6 are passed in
            // as 7.
            int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
            androidx.compose.animation.b.a(transition, visible, this.modifier, enter, exit, this.content, this.composableContent, composer, updatedFlags);
            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            Function2 leading = (Function2)target;
            Function2 trailing = (Function2)selector;
            SlotOptions options = (SlotOptions)primaryConfig;
            SlotStyle style = (SlotStyle)secondaryConfig;
            int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
            SlotLayouts.render(this.modifier, this.content, leading, trailing, options, style, this.composableContent, composer, updatedFlags);
            return unit;
         }
      }
   }
}
