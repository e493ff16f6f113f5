/*
 * Holds one int value per named theme or style in public static fields of an abstract class, so
 * the values are read through the class without creating an instance.
 */
package unnamed;

public abstract class ThemeResources {
    /**
     * The fields are not final, so they are not compile-time constants. Every read goes to the
     * field at run time, and an assignment anywhere changes the value that all later readers see.
     */
    public static int AlertDialogTheme = 2131951618;
    public static int AppTheme = 2131951628;
    public static int AppTheme_AppBarOverlay = 2131951629;
    public static int AppTheme_Base = 2131951630;
    public static int AppTheme_PopupOverlay = 2131951631;
    public static int AppThemeLight = 2131951632;
    public static int AppThemePos = 2131951633;
    public static int AppThemeRefundReason = 2131951634;
    public static int CheckBoxAppTheme = 2131951915;
    public static int ErrorTextAppearance = 2131951922;
    public static int MerchantBottomSheetDialog = 2131951954;
    public static int MerchantBottomSheetStyle = 2131951955;
    public static int MerchantPrimaryButton = 2131951956;
    public static int MerchantSecondaryButton = 2131951957;
    public static int MerchantTranslucentTheme = 2131951958;
    public static int NegativeButtonStyle = 2131951959;
    public static int NotificationAlertDialogStyle = 2131951960;
    public static int OverFlow = 2131951961;
    public static int PopupMenu = 2131951979;
    public static int PositiveButtonStyle = 2131951980;
    public static int RadioButtonStyleTheme = 2131951981;
    public static int ReceivingCodeStyle = 2131951982;
    public static int RefundReasonDialogStyle = 2131951983;
    public static int SearchTheme = 2131952001;
    public static int SplashTheme = 2131952064;
    public static int Theme_AppCompat_Translucent = 2131952212;
    public static int itemTextStyle_AppTheme = 2131952842;
}
