/*
 * Exposes the generated styleable arrays and attribute indexes of two custom views under fixed
 * names for view code to read.
 */
package unnamed;

import com.soltafen.merchant.R;

/**
 * Styleable ids of the app's own views (news part: StoreGcmView's gallery attributes; PaymentIconFontView's text size).
 */
public abstract class StyleableIds {
    /**
     * The array is passed to obtainStyledAttributes, and each int field below is an index into the
     * TypedArray it returns.
     */
    public static int[] StoreGcmView = R.styleable.StoreGcmView;
    public static int StoreGcmView_GalleryView_showImageOnLoading = R.styleable.StoreGcmView_GalleryView_showImageOnLoading;
    public static int StoreGcmView_GalleryView_showImageForEmptyUri = R.styleable.StoreGcmView_GalleryView_showImageForEmptyUri;
    public static int StoreGcmView_GalleryView_showImageOnFail = R.styleable.StoreGcmView_GalleryView_showImageOnFail;
    public static int[] PaymentIconFontView = R.styleable.PaymentIconFontView;
    public static int PaymentIconFontView_IconFontView_textSize = R.styleable.PaymentIconFontView_IconFontView_textSize;
}
