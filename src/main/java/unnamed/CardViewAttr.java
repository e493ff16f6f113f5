package unnamed;

/**
 * Plain mutable statics. Any code can reassign them, and every later reader sees the new value.
 */
public abstract class CardViewAttr {

    public static int cardBackgroundColor = 2130968749;

    public static int cardCornerRadius = 2130968750;

    public static int cardElevation = 2130968751;

    public static int cardMaxElevation = 2130968753;

    public static int cardPreventCornerOverlap = 2130968754;

    public static int cardUseCompatPadding = 2130968755;

    public static int cardViewStyle = 2130968756;

    public static int contentPadding = 2130968919;

    public static int contentPaddingBottom = 2130968920;

    public static int contentPaddingLeft = 2130968922;

    public static int contentPaddingRight = 2130968923;

    public static int contentPaddingTop = 2130968925;
}
