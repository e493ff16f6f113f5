/*
 * Groups public static int constants under dimension-style names; there is no logic here, and
 * because the fields are not final, any code can reassign a value at run time.
 */
package unnamed;

public abstract class DimenRes {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int column_width = 2131165285;
    public static int dynamic_news_item_top_margin = 2131165350;
    public static int fab_margin = 2131165351;
    public static int item_horizontal_margin = 2131165378;
    public static int item_margin = 2131165379;
    public static int item_margin_header = 2131165380;
    public static int spinner_dropdown_text_padding = 2131166064;
}
