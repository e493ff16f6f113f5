/*
 * Stateless static helpers covering Compose text and layout, kotlinx.serialization JSON
 * descriptors, view-tree lookup, starting a coroutine block and building strings, so no call order
 * matters. getJsonKind relies on unwrapInline to see through inline wrappers around map keys.
 * runWithSuspend passes every throwable it catches to rethrowUnchecked. The three join helpers
 * share IndentText.indent and CollectionUtils.joinToString and differ only in separators, closing
 * text and the empty case.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;

import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonEncodingException;

public abstract class CommonUtils {
   // Packs two floats into one long, the first in the high 32 bits.
   public static final long packFloats(float x, float y) {
      long high = (long)Float.floatToRawIntBits(x) << 32;
      long low = (long)Float.floatToRawIntBits(y);
      int mode = FloatPacking.mode;
      // The int-to-long conversion sign-extends, so the low half is masked to 32 bits; without the
      // mask, a y with its sign bit set, such as -1.0f, would fill the high half with ones and
      // overwrite x. floatToRawIntBits keeps NaN bit patterns exactly as they are.
      return high | 4294967295L & low;
   }

   /**
    * Takes the bounds at the transformed index, or Bounds.ZERO when value is null, and narrows
    * them to a strip scope.roundToPx(2.0F) wide, mirrored against width when rtl. With width 100,
    * left 10 and an offset of 3, LTR gives 10 to 13 and RTL gives 87 to 90.
    */
   public static final Bounds computeIndicatorOffset(PlaceableScope scope, int index, MappedText text, SliderValue value, boolean rtl, int width) {
      Bounds bounds;
      if(value != null) {
         bounds = value.boundsAt(text.mapping.toTransformed(index));
      } else {
         bounds = Bounds.ZERO;
      }

      float left = bounds.left;
      int offset = scope.roundToPx(2.0F);
      float start;
      if(rtl) {
         start = (float)width - left - (float)offset;
      } else {
         start = left;
      }

      float end;
      if(rtl) {
         end = (float)width - left;
      } else {
         end = (float)offset + left;
      }

      return Bounds.copyWith(bounds, start, end, 0.0F, 10);
   }

   /**
    * Follows element 0 of each inline descriptor until it reaches a non-inline one, so nested
    * inline wrappers unwrap fully. A CONTEXTUAL kind stops the walk and returns the descriptor
    * unchanged, after passing it to Chronology.capturedClass.
    */
   public static final SerialDescriptor unwrapInline(SerialDescriptor descriptor, ObjectCache2 cache) {
      if(KotlinHelpers.areEqual(descriptor.e(), ElementKinds.CONTEXTUAL)) {
         Chronology.capturedClass(descriptor);
         return descriptor;
      } else {
         return descriptor.isInline()?unwrapInline(descriptor.i(0), cache):descriptor;
      }
   }

   // True when the text is the other string wrapped in one balanced pair of parentheses.
   public static final boolean matchesSignature(String text, String other) {
      if(text.equals(other)) {
         return true;
      } else if(text.length() == 0) {
         return false;
      } else {
         int depth = 0;

         for(int index = 0; index < text.length(); ++index) {
            char ch = text.charAt(index);
            // Text that does not open with '(' cannot be a wrapped form, so the loop stops at the
            // first character.
            if(index == 0 && ch != '(') {
               return false;
            }

            if(ch == '(') {
               ++depth;
            } else if(ch == ')') {
               --depth;
               // Depth back at zero before the last character means the first pair closes early,
               // as in "(a)(b)" at index 2, so the outer pair would not wrap the whole text.
               if(depth == 0 && index != text.length() - 1) {
                  return false;
               }
            }
         }

         // Leftover depth, as in "(a", means the parentheses are unbalanced.
         if(depth != 0) {
            return false;
         } else {
            // Only the outer pair is removed before trimming, so "( foo )" matches "foo" while
            // "((foo))" compares "(foo)" and fails.
            String inner = text.substring(1, text.length() - 1);
            return KotlinHelpers.areEqual(StringSplitter.trimText(inner).toString(), other);
         }
      }
   }

   /**
    * An empty collection yields just " }". Otherwise the elements are joined with ",\n", given a
    * newline before and after, passed through IndentText.indent and closed with "},".
    */
   public static final String toJsonBlock(Collection collection) {
      return collection.isEmpty()?" }":IndentText.indent(CollectionUtils.joinToString((Iterable)collection, ",\n", "\n", "\n", (CharSequence)null, 56)).concat("},");
   }

   /**
    * Walks from view up through its parents and returns the first ViewModelStoreOwner stored under
    * the view_tree_view_model_store_owner tag; a tag of another type is skipped like a missing
    * one. The walk ends with null once a parent is not a View.
    */
   public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
      while(true) {
         if(view == null) {
            return null;
         }

         Object tag = view.getTag(ViewTreeIds.view_tree_view_model_store_owner);
         Object candidate = tag;
         if(!(tag instanceof ViewModelStoreOwner)) {
            candidate = null;
         }

         ViewModelStoreOwner owner = (ViewModelStoreOwner)candidate;
         if(owner != null) {
            return owner;
         }

         ViewParent parent = ViewParents.parentOf(view);
         candidate = parent;
         if(!(parent instanceof View)) {
            candidate = null;
         }

         view = (View)candidate;
      }
   }

   public static MutableRef createAutofillWrapper(View view) {
      // AutofillId exists only from API 26, so older devices get null and callers must handle it.
      if(Build.VERSION.SDK_INT >= 26) {
         AutofillId id = AutofillIds.idOf(view);
         return new MutableRef(id);
      } else {
         return null;
      }
   }

   public static final int extractBits(int value, int shift) {
      // An arithmetic shift and then a mask keep five bits, so the result is always 0 to 31: 352
      // (binary 101100000) with shift 5 gives 11, and -1 with shift 30 gives 31.
      return value >> shift & 31;
   }

   /**
    * Joins with "," only and, unlike toJsonBlock, has no empty case, so an empty collection still
    * produces the indented closing " }". joinAsJsonBlock below differs only in closing with an
    * indented "},".
    */
   public static final String joinAsBlock(Collection collection) {
      return IndentText.indent(CollectionUtils.joinToString((Iterable)collection, ",", (CharSequence)null, (CharSequence)null, (CharSequence)null, 62)).concat(IndentText.indent(" }"));
   }

   public static final String joinAsJsonBlock(Collection collection) {
      return IndentText.indent(CollectionUtils.joinToString((Iterable)collection, ",", (CharSequence)null, (CharSequence)null, (CharSequence)null, 62)).concat(IndentText.indent("},"));
   }

   // Fills unspecified span and paragraph attributes with their defaults.
   public static final StyleSpec mergeTextStyle(StyleSpec style, WritingDirection layoutDirection) {
      Object defaultStyle = StyleSpec.DEFAULT;
      SpanStyleSpec span = style.spanStyle;
      TextForegroundStyle defaultForeground = SpanDefaults.DEFAULT_FOREGROUND;
      TextForegroundStyle foreground = span.foreground.b(new StyleLambda(9));
      long fontSize = span.fontSize;
      UnitKind[] unitKinds = TextUnitTypes.VALUES;
      // A size whose bits 32 to 39 are all zero counts as unspecified and takes DEFAULT_FONT_SIZE;
      // letter spacing and line height below use the same test.
      long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
      FontWeightSpec weight = span.fontWeight;
      FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.NORMAL : weight;
      FontStyleSpec fontStyle = span.fontStyle;
      // A missing style, synthesis or baseline shift becomes 0, 65535 or 0.0 and is wrapped in a
      // new spec object rather than a shared constant.
      int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
      FontStyleSpec resolvedFontStyle = new FontStyleSpec(fontStyleValue);
      FontSynthesisSpec synthesis = span.fontSynthesis;
      int synthesisValue = synthesis != null ? synthesis.value : 65535;
      FontSynthesisSpec resolvedSynthesis = new FontSynthesisSpec(synthesisValue);
      FontFamilySpec family = span.fontFamily;
      FontFamilySpec resolvedFamily = family == null ? FontFamilySpec.DEFAULT : family;
      String features = span.fontFeatureSettings;
      String resolvedFeatures = features == null ? "" : features;
      long letterSpacing = span.letterSpacing;
      long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
      BaselineShiftSpec shift = span.baselineShift;
      float shiftValue = shift != null ? shift.multiplier : 0.0F;
      BaselineShiftSpec resolvedShift = new BaselineShiftSpec(shiftValue);
      GeometricTransformSpec transform = span.geometricTransform;
      GeometricTransformSpec resolvedTransform = transform == null ? GeometricTransformSpec.NONE : transform;
      LocaleListSpec locales = span.localeList;
      if(locales == null) {
         LocaleListSpec emptyLocales = LocaleListSpec.EMPTY;
         // A null locale list takes the current list from LocaleProviders.DEFAULT, not
         // LocaleListSpec.EMPTY.
         locales = LocaleProviders.DEFAULT.current();
      }

      long background = span.background;
      // Only a background equal to 16 is swapped for DEFAULT_BACKGROUND; every other value passes
      // through.
      long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
      DecorationSpec decoration = span.decoration;
      DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
      ShadowSpec shadow = span.shadow;
      ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
      // platformStyle is copied as is, null included, and so are lineHeightStyle and the outer
      // platform style below.
      PlatformSpanSpec platformSpan = span.platformStyle;
      DrawStyleSpec drawStyle = span.drawStyle;
      DrawStyleSpec resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
      SpanStyleSpec resolvedSpan = new SpanStyleSpec(foreground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
      ParagraphSpec paragraph = style.paragraphStyle;
      int defaultAlign = ParagraphDefaults.DEFAULT_ALIGN;
      int align = paragraph.textAlign;
      // resolvedDirection starts at 5, which is also the result for direction 3 under layout
      // ordinal 1, because that branch assigns nothing. Integer.MIN_VALUE alignment becomes 5 as
      // well.
      int resolvedDirection = 5;
      int resolvedAlign = align == Integer.MIN_VALUE ? 5 : align;
      int textDirection = paragraph.textDirection;
      // Direction 3 resolves by layout: ordinal 0 gives 4 and ordinal 1 keeps 5. Integer.MIN_VALUE
      // gives 1 or 2 the same way, so an unspecified direction under ordinal 1 becomes 2. Any
      // other ordinal calls BranchErrors.noMatch, and the method returns null.
      if(textDirection == 3) {
         int ordinal = layoutDirection.ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               BranchErrors.noMatch();
               return null;
            }
         } else {
            resolvedDirection = 4;
         }
      } else if(textDirection == Integer.MIN_VALUE) {
         int ordinal = layoutDirection.ordinal();
         if(ordinal != 0) {
            if(ordinal != 1) {
               BranchErrors.noMatch();
               return null;
            }

            resolvedDirection = 2;
         } else {
            resolvedDirection = 1;
         }
      } else {
         resolvedDirection = textDirection;
      }

      long lineHeight = paragraph.lineHeight;
      long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
      IndentSpec indent = paragraph.textIndent;
      IndentSpec resolvedIndent = indent == null ? IndentSpec.NONE : indent;
      PlatformParagraphSpec platformParagraph = paragraph.platformStyle;
      LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
      int lineBreak = paragraph.lineBreak;
      // lineBreak 0 takes LineBreakSpec.DEFAULT and hyphens Integer.MIN_VALUE takes 1.
      int resolvedLineBreak = lineBreak == 0 ? LineBreakSpec.DEFAULT : lineBreak;
      int hyphens = paragraph.hyphens;
      int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
      TextMotionSpec motion = paragraph.textMotion;
      TextMotionSpec resolvedMotion = motion == null ? TextMotionSpec.DEFAULT : motion;
      ParagraphSpec resolvedParagraph = new ParagraphSpec(resolvedAlign, resolvedDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
      PlatformStyleSpec platform = style.platformStyle;
      return new StyleSpec(resolvedSpan, resolvedParagraph, platform);
   }

   /**
    * Calls block with receiver and coroutine as its two arguments after an arity check, then
    * settles the result into coroutine. A throw from the block becomes a HandledThrowable, so it
    * goes through makeCompleting like any value.
    */
   public static final Object runWithSuspend(ScopedCoroutine coroutine, ScopedCoroutine receiver, Function2 block) {
      try {
         Object result;
         try {
            ArityChecks.checkArity(2, block);
            result = block.invoke(receiver, coroutine);
         } catch (Throwable error) {
            result = new HandledThrowable(error, false);
         }

         Object outcome = SuspendStates.COROUTINE_SUSPENDED;
         // A suspended block leaves COROUTINE_SUSPENDED as the answer. Otherwise makeCompleting
         // decides: COMPLETING_MARKER also returns COROUTINE_SUSPENDED, a HandledThrowable state
         // rethrows its cause, and any other state is unwrapped by unwrapIncomplete.
         if(result != outcome) {
            Object state = coroutine.makeCompleting(result);
            if(state != IsoFormatUtil.COMPLETING_MARKER) {
               if(state instanceof HandledThrowable) {
                  throw ((HandledThrowable)state).cause;
               }

               outcome = IsoFormatUtil.unwrapIncomplete(state);
            }
         }

         return outcome;
      } catch (Throwable thrown) {
         // Rethrows anything caught, checked or not, as the same object without wrapping it.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * PolyKind maps to POLY_OBJ and LIST to LIST. MAP maps to MAP, or to LIST after the key check
    * below, and every other kind maps to OBJ.
    */
   public static final IsoIndex getJsonKind(JsonFormat json, SerialDescriptor descriptor) {
      IsoFieldUtil kind = descriptor.e();
      if(kind instanceof PolyKind) {
         return IsoIndex.POLY_OBJ;
      } else if(KotlinHelpers.areEqual(kind, StructureKinds.LIST)) {
         return IsoIndex.LIST;
      } else if(KotlinHelpers.areEqual(kind, StructureKinds.MAP)) {
         // Map keys are checked after inline unwrapping. ConstantSlotHolder or enum key kinds make
         // a map; any other kind makes a list with allowStructuredMapKeys, else throws
         // JsonEncodingException.
         SerialDescriptor keyDescriptor = unwrapInline(descriptor.i(0), json.cache);
         IsoFieldUtil keyKind = keyDescriptor.e();
         if(!(keyKind instanceof ConstantSlotHolder) && !KotlinHelpers.areEqual(keyKind, ElementKinds.ENUM)) {
            if(json.configuration.allowStructuredMapKeys) {
               return IsoIndex.LIST;
            }
            // The message names the key's serial name and kind and points to
            // allowStructuredMapKeys.
            String serialName = keyDescriptor.a();
            String kindName = String.valueOf(keyDescriptor.e());
            StringBuilder message = new StringBuilder();
            message.append("Value of type '");
            message.append(serialName);
            message.append("' can't be used in JSON as a key in the map. ");
            message.append("It should have either primitive or enum kind, ");
            message.append("but its kind is '");
            message.append(kindName);
            message.append("'.\n");
            message.append("Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            throw new JsonEncodingException(message.toString());
         } else {
            return IsoIndex.MAP;
         }
      } else {
         return IsoIndex.OBJ;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable leaves
      // unchanged. The RuntimeException return type only lets callers write throw
      // rethrowUnchecked(...), since the method never returns.
      throw (T) thrown;
   }
}
