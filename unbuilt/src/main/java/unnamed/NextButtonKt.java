/*
 * Compose text composables. NextButton records the change state of each argument in two flag words
 * and skips when all are reported unchanged; otherwise it fills defaulted arguments, resolves the
 * text color and hands text, style and progress values to TextComposables.basicText.
 * NextButtonDefault calls NextButton with the label "Next" and fixed defaults, and NavigationIcon
 * provides the ContentColorLocal style, merged with a given one, to nested content. Each registers
 * a lambda on its restart scope so it can be rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;

import kotlin.jvm.functions.Function1;

public abstract class NextButtonKt {
   /**
    * Composition local holding the TextStyle that NextButton and NextButtonDefault read when they
    * take the default style; its initial value comes from StyleFactoryLambda(23).
    */
   public static final MutableStateHolder ContentColorLocal;

   static {
      StyleFactoryLambda defaultFactory = new StyleFactoryLambda(23);
      ContentColorLocal = new MutableStateHolder(defaultFactory);
   }

   public static final void NavigationIcon(TextStyle contentColor, ComposeNode textStyle, Composer $composer, int $changed) {
      ComposerHandle composer = $composer.q(-13499697);
      // Slot of the first argument: 4 when the composer saw a change, 2 when not, merged into the
      // caller's flags.
      int dirty = (composer.changed(contentColor) ? 4 : 2) | $changed;
      // Mask 0x13 keeps bit 0 and the low bit of both slots, and 18 means both report unchanged
      // with bit 0 clear: $changed 16 with an unchanged style gives 18, so shouldExecute receives
      // false.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         MutableStateHolder local = NextButtonKt.ContentColorLocal;
         // The new local value is the current style merged with contentColor, and only the content
         // in textStyle sees it.
         ComposeBinder.provide(local.provides(((TextStyle)composer.consume(local)).merge(contentColor)), textStyle, composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.j scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new ComposeSlotLambda(contentColor, textStyle, $changed, 23);
      }
   }

   public static final void NextButton(String text, Modifier modifier, long color, long contentColor, long borderColor, long disabledColor, int minProgress, boolean enabled, int maxProgress, int progress, Function1 onProgressChange, TextStyle textStyle, Composer $composer, int $changed, int $changed1, int $default) {
      ComposerHandle composer = $composer.q(1028090691);
      int dirty;
      // Argument k owns a slot from bit 3k+1; a slot the caller already filled is kept, otherwise
      // the composer compares the value and sets the upper bit when it changed or the lower bit
      // when it did not.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int defaultModifier = $default & 2;
      // A defaulted argument sets both bits, which the skip test reads as unchanged.
      if (defaultModifier != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int defaultColor = $default & 4;
      if (defaultColor != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }

      int defaultContentColor = $default & 8;
      int bit1024 = 1024;
      if (defaultContentColor != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(contentColor) ? 2048 : 1024;
      }

      int bit8192 = 8192;
      if (($default & 0x10) != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(null) ? 16384 : 8192;
      }

      int bit131072 = 131072;
      if (($default & 0x20) != 0) {
         dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         dirty |= composer.changed(null) ? 131072 : 65536;
      }

      int bit524288 = 524288;
      if (($default & 0x40) != 0) {
         dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         dirty |= composer.changed(null) ? 1048576 : 524288;
      }

      int defaultBorderColor = $default & 0x80;
      if (defaultBorderColor != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= composer.changed(borderColor) ? 8388608 : 4194304;
      }

      if (($default & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= composer.changed(null) ? 67108864 : 33554432;
      }

      if (($default & 0x200) != 0) {
         dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         dirty |= composer.changed(null) ? 536870912 : 268435456;
      }

      int defaultDisabledColor = $default & 0x400;
      int dirty1;
      if (defaultDisabledColor != 0) {
         dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         dirty1 = $changed1 | (composer.changed(disabledColor) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      int defaultMinProgress = $default & 0x800;
      if (defaultMinProgress != 0) {
         dirty1 |= 0x30;
      } else if (($changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(minProgress) ? 32 : 16;
      }

      int defaultEnabled = $default & 0x1000;
      if (defaultEnabled != 0) {
         dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(enabled) ? 256 : 128;
      }

      int defaultMaxProgress = $default & 0x2000;
      if (defaultMaxProgress != 0) {
         dirty1 |= 0xc00;
      } else if (($changed1 & 0xc00) == 0) {
         dirty1 |= composer.changed(maxProgress) ? 2048 : bit1024;
      }

      int defaultProgress = $default & 0x4000;
      if (defaultProgress != 0) {
         dirty1 |= 0x6000;
      } else if (($changed1 & 0x6000) == 0) {
         dirty1 |= composer.changed(progress) ? 16384 : bit8192;
      }

      int defaultOnProgressChange = $default & 0x8000;
      if (defaultOnProgressChange != 0) {
         dirty1 |= 0x30000;
      } else if (($changed1 & 0x30000) == 0) {
         dirty1 |= !composer.changedInstance(onProgressChange) ? 65536 : bit131072;
      }

      if (($changed1 & 0x180000) == 0) {
         dirty1 |= ($default & 0x10000) == 0 && composer.changed(textStyle) ? 1048576 : bit524288;
      }

      int progressValue = 1;
      Modifier resolvedModifier;
      Function1 resolvedOnProgressChange;
      TextStyle resolvedStyle;
      // 0x12492493 picks bit 0 plus the lower bit of each slot, and 306783378 is that mask without
      // bit 0, so the test is false only when every slot reports unchanged and bit 0 is clear;
      // dirty1 is tested the same way with 0x92493 and 599186.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
         composer.startDefaults();
         // With bit 0 of $changed set and stored defaults still valid, the previous arguments are
         // reused instead of recomputing defaults.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 0x10000) != 0) {
               // The style then comes from ContentColorLocal rather than the caller, so its slot
               // bits are cleared.
               dirty1 &= ~0x380000;
            }

            resolvedModifier = modifier;
            progressValue = progress;
            resolvedOnProgressChange = onProgressChange;
            resolvedStyle = textStyle;
         } else {
            // Each argument whose $default bit is set gets a default: Unspecified colors,
            // minProgress 1, enabled true, maxProgress Integer.MAX_VALUE, progress 1, no progress
            // callback and the style from ContentColorLocal.
            resolvedModifier = defaultModifier != 0 ? androidx.compose.ui.j.b : modifier;
            if (defaultColor != 0) {
               color = Color2.Unspecified;
            }

            if (defaultContentColor != 0) {
               contentColor = TextUnitConstants.Unspecified;
            }

            if (defaultBorderColor != 0) {
               borderColor = TextUnitConstants.Unspecified;
            }

            disabledColor = defaultDisabledColor != 0 ? TextUnitConstants.Unspecified : disabledColor;
            if (defaultMinProgress != 0) {
               minProgress = 1;
            }

            if (defaultEnabled != 0) {
               enabled = true;
            }

            if (defaultMaxProgress != 0) {
               maxProgress = Integer.MAX_VALUE;
            }

            if (defaultProgress == 0) {
               progressValue = progress;
            }

            if (defaultOnProgressChange != 0) {
               resolvedOnProgressChange = null;
            } else {
               resolvedOnProgressChange = onProgressChange;
            }

            if (($default & 0x10000) != 0) {
               resolvedStyle = (TextStyle)composer.consume(NextButtonKt.ContentColorLocal);
               dirty1 &= ~0x380000;
            } else {
               resolvedStyle = textStyle;
            }
         }

         composer.endDefaults();
         long localColor = ((Color2)composer.consume(ColorLocals.LOCAL_COLOR)).value;
         float alpha = ((Number)composer.consume(AlphaLocals.LOCAL_ALPHA)).floatValue();
         long textColor;
         // A value of 16L is passed over: the explicit color is tried first, then the style's
         // color, and otherwise LOCAL_COLOR with LOCAL_ALPHA applied.
         if (color != 16L) {
            textColor = color;
         } else if (resolvedStyle.getColor() != 16L) {
            textColor = resolvedStyle.getColor();
         } else {
            textColor = Color2.withAlpha(alpha, localColor);
         }

         TextStyle mergedStyle = TextStyle.copyWith(resolvedStyle, 0L, contentColor, null, borderColor, null, Integer.MIN_VALUE, disabledColor, 16609105);
         boolean colorChanged = composer.changed(textColor);
         Object cached = composer.rememberedValue();
         // The producer is rebuilt only when textColor changed or nothing is remembered yet, so
         // basicText receives the same instance while the color holds.
         if (colorChanged || cached == DefaultTyHolder.DEFAULT) {
            cached = new FixedColorProducer(textColor);
            composer.updateRememberedValue(cached);
         }

         ColorProducer producer = (ColorProducer)cached;
         // Moves slots into basicText's parameter order: text and modifier keep bits 1 to 6, the
         // callback slot moves from bits 16 to 18 down to 10 to 12, and the dirty1 slots for
         // minProgress through progress move up 9 bits, so minProgress's 0x30 becomes 0x6000
         // inside 0xe000. The slot of the merged style stays zero.
         int shifted = dirty1 << 9;
         TextComposables.basicText(text, resolvedModifier, mergedStyle, resolvedOnProgressChange, minProgress, enabled, maxProgress, progressValue, producer, composer,
               dirty & 0x7e | dirty1 >> 6 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000,
               512);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedStyle = textStyle;
         progressValue = progress;
         resolvedOnProgressChange = onProgressChange;
      }

      androidx.compose.runtime.j scope = composer.endRestartGroup();
      if (scope != null) {
         // When a restart scope exists, it gets a lambda holding the resolved arguments and the
         // original flag words, so a rerun starts from the same inputs.
         scope.d = new ComposeLambda4(text, resolvedModifier, color, contentColor, borderColor, disabledColor, minProgress, enabled, maxProgress, progressValue, resolvedOnProgressChange, resolvedStyle, $changed, $changed1, $default);
      }
   }

   public static final void NextButtonDefault(Modifier modifier, long color, long contentColor, long borderColor, long disabledColor, int minProgress, boolean enabled, int progress, Function1 onProgressChange, TextStyle textStyle, Composer $composer, int $changed) {
      ComposerHandle composer = $composer.q(-366126944);
      // 0x36db6db0 fills both bits of slots 1 through 9, so the skip test depends only on bit 0
      // and the modifier slot from $changed.
      int dirty = $changed | 0x36db6db0;
      Modifier resolvedModifier;
      Function1 resolvedOnProgressChange;
      TextStyle resolvedStyle;
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedOnProgressChange = onProgressChange;
            resolvedStyle = textStyle;
         } else {
            // Outside the reuse branch every argument is replaced, so caller values reach only the
            // reuse and skip paths; content, border and disabled colors all become
            // TextUnitConstants.Unspecified.
            color = Color2.Unspecified;
            contentColor = TextUnitConstants.Unspecified;
            Object cached = composer.rememberedValue();
            // The progress callback is created once and remembered across recompositions.
            if (cached == DefaultTyHolder.DEFAULT) {
               cached = new ViewHelperLambda(1);
               composer.updateRememberedValue(cached);
            }

            resolvedOnProgressChange = (Function1)cached;
            resolvedStyle = (TextStyle)composer.consume(ContentColorLocal);
            androidx.compose.ui.j defaultModifier = androidx.compose.ui.j.b;
            minProgress = 1;
            enabled = true;
            progress = Integer.MAX_VALUE;
            disabledColor = contentColor;
            resolvedModifier = defaultModifier;
            borderColor = disabledColor;
         }

         composer.endDefaults();
         // progress, set to Integer.MAX_VALUE above, fills NextButton's maxProgress position while
         // its progress is the literal 1; $default 0 marks no argument as defaulted.
         NextButton("Next", resolvedModifier, color, contentColor, borderColor, disabledColor, minProgress, enabled, progress, 1, resolvedOnProgressChange, resolvedStyle, composer, 920350134, 224694, 0);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedOnProgressChange = onProgressChange;
         resolvedStyle = textStyle;
      }

      androidx.compose.runtime.j scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new ComposeNodeLambda(resolvedModifier, color, contentColor, borderColor, disabledColor, minProgress, enabled, progress, resolvedOnProgressChange, resolvedStyle, $changed);
      }
   }
}
