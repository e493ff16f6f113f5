/*
 * Two composable icon functions. The vector entry point turns its image into a painter and calls
 * the painter entry point, which builds a color filter from the tint, adds semantics from the
 * description and lays out one box that draws the painter. Both compare each argument against the
 * slot table to build a dirty bit word, skip the body when nothing changed and the composer allows
 * skipping, and resolve default arguments between startDefaults and endDefaults. On exit, each
 * hands a lambda holding its arguments to the scope returned by endRestartGroup.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class IconComposablesKt {
   /**
    * Used instead of the base modifier when the painter has no usable intrinsic size. It is built
    * once, when the class loads.
    */
   public static final Modifier DefaultIconSizeModifier = androidx.compose.foundation.layout.d.n(androidx.compose.ui.j.b, 24.0F);

   public static final void iconFromVector(final VectorImage imageVector, final String contentDescription, final Modifier modifier, long tint, Composer composer, final int changed, final int defaults) {
      RuntimeComposer restartComposer = composer.q(-126890956);
      // Each argument owns a three-bit field in the dirty word: the vector uses 0x6 (4 changed, 2
      // same), the description 0x30 (32 or 16), the modifier 0x180 (256 or 128) and the tint
      // 0x1c00 (2048 or 1024). Unlike in the painter function, the vector is compared here
      // whatever the caller passed.
      int dirty = (restartComposer.changed(imageVector) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
      }

      // Bit 4 of defaults means the caller left out the modifier. Both modifier bits are then set
      // without a comparison, and j.b replaces the modifier below.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int tintFlag;
      // When the tint is defaulted (bit 8), 1024 is used without a comparison, because the real
      // value comes from the content color read later.
      if ((defaults & 8) == 0 && restartComposer.changed(tint)) {
         tintFlag = 2048;
      } else {
         tintFlag = 1024;
      }

      int dirtyAll = dirty | tintFlag;
      // Skipping needs all four "same" bits set and the lowest bit clear. For example,
      // 2|16|128|1024 = 1170 passes. A changed description gives 2|32|128|1024 = 1186, which masks
      // to 1154, so the body runs again.
      if ((dirtyAll & 0x493) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // If the lowest bit of changed is set and defaults are still valid, the earlier pass's
         // default values are kept and the default block is skipped.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirtyAll &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.j.b;
            }

            if ((defaults & 8) != 0) {
               tint = ((Color2)restartComposer.consume(ContentColorLocals.localContentColor)).value;
               // The tint bits are cleared after reading the content color, so the painter call
               // compares the new tint itself instead of relying on a caller flag.
               dirtyAll &= ~0x1c00;
            }
         }

         restartComposer.endDefaults();
         // Passes the description, modifier and tint bits through and puts 8 in the painter field.
         // Because 8 & 6 is 0, iconFromPainter compares the painter instance itself. Defaults are
         // 0 because both defaults are already resolved here.
         iconFromPainter(VectorPainters.rememberPainter(imageVector, restartComposer), contentDescription, currentModifier, tint, restartComposer, dirtyAll & 0x70 | 8 | dirtyAll & 0x380 | dirtyAll & 0x1c00, 0);
      }

      androidx.compose.runtime.j scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Variant 0 marks the vector entry point. The lambda captures the resolved modifier and
         // tint together with the original changed and defaults words.
         scope.d = new IconRecomposeLambda(imageVector, contentDescription, currentModifier, tint, changed, defaults, 0);
      }
   }

   public static final void iconFromPainter(final PaintSource painter, final String contentDescription, Modifier modifier, long tint, Composer composer, final int changed, final int defaults) {
      RuntimeComposer restartComposer = composer.q(-2142239481);
      int dirty;
      // Painter bits with nothing in 6 (for example 0, or the 8 from the vector function) mean the
      // caller did not settle the painter, so the instance is compared here.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      // The tint is compared only when the caller left both tint bits of 0xc00 clear.
      if ((changed & 0xc00) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.changed(tint) ? 2048 : 1024;
      }

      if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         Modifier sizeModifier = androidx.compose.ui.j.b;
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = sizeModifier;
            }

            if ((defaults & 8) != 0) {
               tint = ((Color2)restartComposer.consume(ContentColorLocals.localContentColor)).value;
               dirty &= ~0x1c00;
            }
         }

         restartComposer.endDefaults();
         int one = 1;
         // The filter is rebuilt when the tint is flagged changed (2048), or, after the default
         // path cleared the tint bits, when a direct comparison finds a change. Example: bits 1024
         // give 1024 ^ 0xc00 = 2048, which is not above 2048, and 1024 & 0xc00 is not 2048, so the
         // stored filter is reused. Bits 0 give 3072, which is above 2048, so changed(tint)
         // decides.
         int tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && restartComposer.changed(tint) || (dirty & 0xc00) == 2048 ? 1 : 0;
         Object remembered = restartComposer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // EMPTY marks a slot that was never written, so the first composition always stores a
         // value.
         if (tintChanged != 0 || remembered == empty) {
            // An unspecified tint stores null, and the painter is then drawn without a filter.
            remembered = Color2.equalsImpl(tint, Color2.UNSPECIFIED) ? null : new BlendTintFilter(tint, 5);
            restartComposer.updateRememberedValue(remembered);
         }

         TintFilter colorFilter = (TintFilter)remembered;
         // The remember inside the description branch gets its own replace group. Switching the
         // description between null and non-null then does not shift slots read later.
         restartComposer.startReplaceGroup(-2144891392);
         Modifier semanticsModifier;
         if (contentDescription != null) {
            // 32 is the description's changed bit. The stored semantics block is rebuilt only in
            // that case or when the slot is empty.
            int descriptionChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object block = restartComposer.rememberedValue();
            if (descriptionChanged != 0 || block == empty) {
               block = new CapturedStringLambda(contentDescription, 7);
               restartComposer.updateRememberedValue(block);
            }

            semanticsModifier = SemanticsModifiers.semantics(sizeModifier, false, (Function1)block);
         } else {
            semanticsModifier = sizeModifier;
         }

         restartComposer.end(false);
         // unspecified or infinite intrinsic sizes fall back to the default icon size
         if (!SizeValues.equalsImpl(painter.getIntrinsicSize_NH_jbRc(), 9205357640488583168L)) {
            long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
            // Only the case where both dimensions are infinite switches to the default size. A
            // single infinite dimension keeps the base modifier.
            if (Float.isInfinite(SizeValues.width(intrinsicSize)) && Float.isInfinite(SizeValues.height(intrinsicSize))) {
               sizeModifier = DefaultIconSizeModifier;
            }
         } else {
            sizeModifier = DefaultIconSizeModifier;
         }

         // Modifier order: the caller's modifier, then the size, then the painter drawn with the
         // stored filter and FIT scaling, and semantics last, all applied to one box.
         BoxMeasurePolicyFactory.layout(androidx.compose.ui.draw.a.d(currentModifier.i(sizeModifier), painter, null, ScaleModes.FIT, 0.0F, colorFilter, 22).i(semanticsModifier), restartComposer, 0);
      }

      androidx.compose.runtime.j scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Variant 1 marks the painter entry point. The lambda captures the original changed and
         // defaults words.
         scope.d = new IconRecomposeLambda(painter, contentDescription, currentModifier, tint, changed, defaults, 1);
      }
   }
}
