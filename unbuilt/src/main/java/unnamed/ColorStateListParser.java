/*
 * Builds a ColorStateList from a color selector XML resource. inflate skips to the first start tag
 * and hands the parser to parseColorStateList. That method reads each direct item child and
 * resolves its color. When the color attribute points at a non-color resource, such as another
 * selector, it calls inflate again. It then applies optional alpha and L* adjustments and turns
 * the remaining attributes into a state spec. Colors and specs grow in two parallel arrays, are
 * trimmed to the item count and become the list. All lookups on one thread share the scratch
 * TypedValue in sTmpTypedValue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * Each thread has its own scratch TypedValue that resources.getValue fills for every item with
     * a resource reference, so parsing does not allocate one per item and inflations on different
     * threads never share it.
     */
    public static final ThreadLocal sTmpTypedValue = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT; the loop skips the document
        // start, whitespace text and comments before the root element.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        // Reaching the end of the document before any start tag means the resource has no root
        // element.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseColorStateList(resources, parser, attrs, theme);
    }

    public static ColorStateList parseColorStateList(Resources resources, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must be direct children of the selector. Tags nested deeper are skipped by the
        // depth check below, and an END_TAG (3) shallower than innerDepth is the selector's own
        // closing tag, which ends the loop.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items. stateSpecs is typed as Object[] so the growth
        // step can rebuild it through Array.newInstance and keep the int[] component type.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] attrIds = StyleableIds.ColorStateListItem;
                TypedArray typed;
                // With a theme, theme attribute references in the item resolve; without one,
                // obtainAttributes reads the raw values only.
                if (theme == null) {
                    typed = resources.obtainAttributes(attrs, attrIds);
                } else {
                    typed = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                }
                // -1 means the color attribute is not a resource reference: it is either a literal
                // color or missing.
                int colorResId = typed.getResourceId(StyleableIds.ColorStateListItem_android_color, -1);
                int defaultColor;
                if (colorResId != -1) {
                    ThreadLocal cache = ColorStateListParser.sTmpTypedValue;
                    TypedValue value = (TypedValue) cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    // Passing true resolves chains of references, so value.type describes the
                    // final resource, not an intermediate reference.
                    resources.getValue(colorResId, value, true);
                    int type = value.type;
                    // Types outside the color range point at a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            // The nested list's default color becomes this item's color. If that
                            // resource cannot be parsed as XML, the exception falls back to
                            // reading the attribute as a plain color.
                            defaultColor = inflate(resources, resources.getXml(colorResId), theme).getDefaultColor();
                        } catch (Exception e) {
                            // The fallback -65281 is 0xFFFF00FF, opaque magenta, returned only
                            // when the attribute cannot be read as a color.
                            defaultColor = typed.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                        }
                    } else {
                        defaultColor = typed.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                    }
                } else {
                    defaultColor = typed.getColor(StyleableIds.ColorStateListItem_android_color, -65281);
                }
                float alpha;
                // android:alpha wins over the app alpha attribute. With neither present, 1.0
                // leaves the color's alpha unchanged.
                if (typed.hasValue(StyleableIds.ColorStateListItem_android_alpha)) {
                    alpha = typed.getFloat(StyleableIds.ColorStateListItem_android_alpha, 1.0F);
                } else if (typed.hasValue(StyleableIds.ColorStateListItem_alpha)) {
                    alpha = typed.getFloat(StyleableIds.ColorStateListItem_alpha, 1.0F);
                } else {
                    alpha = 1.0F;
                }
                float lStar;
                // android:lStar is only read on API 31 and up; otherwise the app lStar is used.
                // The default -1 falls outside 0..100 and so disables the L* adjustment.
                if (Build.VERSION.SDK_INT >= 31 && typed.hasValue(StyleableIds.ColorStateListItem_android_lStar)) {
                    lStar = typed.getFloat(StyleableIds.ColorStateListItem_android_lStar, -1.0F);
                } else {
                    lStar = typed.getFloat(StyleableIds.ColorStateListItem_lStar, -1.0F);
                }
                // The TypedArray must not be used after recycle; everything it provides has been
                // read above.
                typed.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specSize = 0;
                // Any attribute other than color, alpha (both namespaces) and lStar counts as a
                // state. A true value keeps the positive attribute id and false stores the negated
                // id, so state_pressed="false" becomes -state_pressed, the convention
                // ColorStateList matches against.
                for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                    int stateResId = attrs.getAttributeNameResource(attrIndex);
                    if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                            && stateResId != AttrIds.alpha && stateResId != AttrIds.lStar) {
                        int nextSize = specSize + 1;
                        if (!attrs.getAttributeBooleanValue(attrIndex, false)) {
                            stateResId = -stateResId;
                        }
                        stateSpec[specSize] = stateResId;
                        specSize = nextSize;
                    }
                }
                // Copies only the first specSize entries, dropping the unused slots left by
                // skipped color and alpha attributes.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specSize);
                int useLStar;
                if (lStar >= 0.0F && lStar <= 100.0F) {
                    useLStar = 1;
                } else {
                    useLStar = 0;
                }
                // The adjustment is skipped entirely when alpha is 1.0 and no valid L* was given,
                // keeping the resolved color as is.
                if (alpha != 1.0F || useLStar != 0) {
                    // The item alpha multiplies the color's own alpha, rounded and clamped. For
                    // example, color alpha 255 and alpha 0.5 give (int)(127.5 + 0.5) = 128; an
                    // alpha of 2.0 would give 510 and clamp to 255.
                    int alphaByte = MathUtils.clamp((int) (Color.alpha(defaultColor) * alpha + 0.5F), 0, 255);
                    adjust: {
                        if (useLStar != 0) {
                            // Search for a color with the same hue whose L* matches the requested value
                            Cam16Color cam = Cam16Color.fromArgb(defaultColor);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ViewingSetup conditions = ViewingSetup.DEFAULT;
                            // Near-gray colors (chroma below 1) and targets that round to 0 or 100
                            // skip the search and become the plain gray of that L* in the else
                            // branch.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                float lowChroma = 0.0F;
                                float midChroma = chroma;
                                int firstPass = 1;
                                Cam16Color best = null;
                                // The outer loop binary-searches chroma between lowChroma and
                                // chroma until the range is under 0.4 wide. The first pass tries
                                // the full original chroma, and if that already finds a match it
                                // is used at once.
                                while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                    float bestDelta = 1000.0F;
                                    float highJ = 100.0F;
                                    float lowJ = 0.0F;
                                    float bestDistance = 1000.0F;
                                    Cam16Color candidate = null;
                                    // The inner loop binary-searches CAM16 lightness J over 0..100
                                    // until the interval is 0.01 wide. For each midpoint it
                                    // converts to sRGB and measures the resulting CIE L*.
                                    while (Math.abs(lowJ - highJ) > 0.01F) {
                                        float midJ = (highJ - lowJ) / 2.0F + lowJ;
                                        int argb = Cam16Color.fromJch(midJ, midChroma, clampedHue).toArgb(ViewingSetup.DEFAULT);
                                        float red = ColorSpaceUtils.linearized(Color.red(argb));
                                        float green = ColorSpaceUtils.linearized(Color.green(argb));
                                        float blue = ColorSpaceUtils.linearized(Color.blue(argb));
                                        // Row 1 of the sRGB-to-XYZ matrix gives luminance Y from
                                        // linear RGB; dividing by 100 brings it to the 0..1 scale
                                        // that the L* formula below expects.
                                        float[] yRow = ColorSpaceUtils.SRGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float luminance = (blue * yRow[2] + redGreenPart) / 100.0F;
                                        float computedLStar;
                                        // CIE L* uses a linear segment below epsilon (0.008856)
                                        // and 116 * cbrt(Y) - 16 above it; for example, Y = 0.18
                                        // gives 116 * 0.5646 - 16 ≈ 49.5.
                                        if (luminance <= 0.008856452F) {
                                            computedLStar = luminance * 903.2963F;
                                        } else {
                                            computedLStar = (float) Math.cbrt(luminance) * 116.0F - 16.0F;
                                        }
                                        float delta = Math.abs(lStar - computedLStar);
                                        // A result within 0.2 of the target L* is accepted only if
                                        // converting it back at the requested hue stays within a
                                        // color distance of 1.0. The distance is 1.41 * d^0.63
                                        // over the J*, a*, b* differences, which rejects colors
                                        // whose hue drifted while being clipped into sRGB.
                                        if (delta < 0.2F) {
                                            Cam16Color found = Cam16Color.fromArgb(argb);
                                            Cam16Color reference = Cam16Color.fromJch(found.lightness, found.chroma, clampedHue);
                                            float deltaJ = found.jStar - reference.jStar;
                                            float deltaA = found.aStar - reference.aStar;
                                            float deltaB = found.bStar - reference.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDistance = distance;
                                                bestDelta = delta;
                                                candidate = found;
                                            }
                                        }
                                        // An exact match in both L* and distance ends the J search
                                        // early.
                                        if (bestDelta == 0.0F && bestDistance == 0.0F) {
                                            break;
                                        }
                                        // Higher J gives higher L*, so an L* that is too low moves
                                        // the lower bound up and one that is too high moves the
                                        // upper bound down.
                                        if (computedLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    if (firstPass != 0) {
                                        if (candidate != null) {
                                            defaultColor = candidate.toArgb(conditions);
                                            break adjust;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = 0;
                                    } else {
                                        // After the first pass, a failed chroma becomes the new
                                        // upper bound. A success is remembered as best and raises
                                        // the lower bound, so the search converges on the highest
                                        // chroma that still matches.
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no chroma in the search produced a match, the item gets the
                                // plain gray of the requested L*.
                                if (best == null) {
                                    defaultColor = ColorSpaceUtils.argbFromLStar(lStar);
                                } else {
                                    defaultColor = best.toArgb(conditions);
                                }
                            } else {
                                defaultColor = ColorSpaceUtils.argbFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB of the possibly adjusted color and replaces its alpha byte,
                    // for example 0xFF3366AA with alphaByte 128 becomes 0x803366AA.
                    defaultColor = 0xffffff & defaultColor | alphaByte << 24;
                }
                int newCount = count + 1;
                int length = colors.length;
                int newSize = 8;
                // Both arrays use the same growth rule: 8 slots if count is 4 or less, otherwise
                // double count. Starting from 20, the 21st item grows them to 40, so they always
                // have the same length.
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = defaultColor;
                if (newCount > stateSpecs.length) {
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        newSize = count * 2;
                    }
                    // Array.newInstance keeps the int[] component type, so the cast to int[][]
                    // that follows and the final arraycopy into int[][] succeed.
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedSpec;
                stateSpecs = (int[][]) stateSpecs;
                count = newCount;
            }
        }
        // Trims both arrays to the real item count; a selector with no items yields a
        // ColorStateList with empty arrays.
        int[] finalColors = new int[count];
        int[][] finalSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
        return new ColorStateList(finalSpecs, finalColors);
    }
}
