/*
 * Mirrors the generated styleable ids of the list item view: its attribute array and the index of
 * each of its six attributes.
 */
package unnamed;

import com.soltafen.merchant.R;

/**
 * Styleable ids of the app's own views, from the generated R (aapt does not pin attrs).
 */
public abstract class StyleableRes {
    /**
     * The indexes below are valid only against a TypedArray obtained with this array.
     */
    public static int[] ListItemView = R.styleable.ListItemView;
    public static int ListItemView_title = R.styleable.ListItemView_title;
    public static int ListItemView_sub_title = R.styleable.ListItemView_sub_title;
    public static int ListItemView_divider_marginTop = R.styleable.ListItemView_divider_marginTop;
    public static int ListItemView_divider_visible = R.styleable.ListItemView_divider_visible;
    public static int ListItemView_custom_view = R.styleable.ListItemView_custom_view;
    public static int ListItemView_item_icon = R.styleable.ListItemView_item_icon;
}
