/*
 * Shared constants for sheets. The four fields with literal initializers are compile-time
 * constants copied into callers, so changing one needs those callers recompiled; the rest are set
 * once in the static block.
 */
package unnamed;

public abstract class SheetDefaults {
    public static final androidx.compose.ui.d defaultModifier;
    public static final int defaultCount = 5;
    public static final float cornerRadius = 12.0f;
    public static final float contentPadding = 8.0f;
    public static final float iconSize = 24.0f;
    public static final float borderWidth;
    public static final float spacing;
    public static final long titleFontSize;
    public static final ShapeStyle defaultShape;
    public static final long subtitleFontSize;
    public static final long disabledAlpha;

    static {
        defaultModifier = androidx.compose.ui.b.k;
        borderWidth = 1.0f;
        spacing = 8.0f;
        titleFontSize = TextUnitUtils.fromSp(14);
        defaultShape = ShapeStyle.DEFAULT;
        subtitleFontSize = TextUnitUtils.fromSp(20);
        disabledAlpha = TextUnitUtils.pack(0.1f, 4294967296L);
    }
}
