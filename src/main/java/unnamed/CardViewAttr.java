/*
 * Republishes the app's CardView attribute ids (background color, corner radius, elevation, compat
 * padding, content padding and style) as static int fields, each copied from the generated R.attr
 * class when this class is initialized.
 */
package unnamed;

/**
 * These fields are not final, so Java does not inline them as constants: callers read the value
 * copied at class initialization.
 */
public abstract class CardViewAttr {

    public static int cardBackgroundColor = com.soltafen.merchant.R.attr.cardBackgroundColor;

    public static int cardCornerRadius = com.soltafen.merchant.R.attr.cardCornerRadius;

    public static int cardElevation = com.soltafen.merchant.R.attr.cardElevation;

    public static int cardMaxElevation = com.soltafen.merchant.R.attr.cardMaxElevation;

    public static int cardPreventCornerOverlap = com.soltafen.merchant.R.attr.cardPreventCornerOverlap;

    public static int cardUseCompatPadding = com.soltafen.merchant.R.attr.cardUseCompatPadding;

    public static int cardViewStyle = com.soltafen.merchant.R.attr.cardViewStyle;

    public static int contentPadding = com.soltafen.merchant.R.attr.contentPadding;

    public static int contentPaddingBottom = com.soltafen.merchant.R.attr.contentPaddingBottom;

    public static int contentPaddingLeft = com.soltafen.merchant.R.attr.contentPaddingLeft;

    public static int contentPaddingRight = com.soltafen.merchant.R.attr.contentPaddingRight;

    public static int contentPaddingTop = com.soltafen.merchant.R.attr.contentPaddingTop;
}
