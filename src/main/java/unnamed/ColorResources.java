/*
 * Declares int constants that other code reads by name through the class. Every field is public
 * static but not final, so none is a compile-time constant: each read loads the field at run time,
 * and any code can reassign a field and change what later readers see. The values are distinct and
 * rise strictly in declaration order, which is the text order of the names. Some neighbouring
 * fields have gaps between their values.
 */
package unnamed;

/**
 * The class is abstract, so it cannot be instantiated directly; it holds only static state,
 * reached as ColorResources.name. None of the fields is volatile or final, so a value written on
 * one thread is not guaranteed to be visible to another thread without other synchronization.
 */
public abstract class ColorResources {
    /**
     * This is the lowest value in the class; each later field is larger, up to yellow_transparency
     * at 2131101174.
     */
    public static int beauty = 2131099845;

    public static int black = 2131099856;

    /**
     * The value skips one after black, going from 2131099856 to 2131099858, and no field in this
     * class holds 2131099857.
     */
    public static int black_alpha100 = 2131099858;

    public static int black_alpha30 = 2131099859;

    public static int black_alpha50 = 2131099860;

    public static int black_alpha70 = 2131099861;

    public static int black_alpha80 = 2131099862;

    public static int black_alpha85 = 2131099863;

    public static int black_alpha90 = 2131099864;

    public static int blue = 2131099865;

    public static int blue_circle = 2131099867;

    public static int blue_dim = 2131099868;

    public static int blue_light = 2131099869;

    public static int brand_dim = 2131099872;

    public static int brown = 2131099879;

    /**
     * c_accent to c_primary_dark take three consecutive values, 2131099969 to 2131099971; the run
     * then jumps by 7 to colorAccent.
     */
    public static int c_accent = 2131099969;

    public static int c_primary = 2131099970;

    public static int c_primary_dark = 2131099971;

    /**
     * From colorAccent at 2131099978 to color_danger at 2131100045, the values run without a gap,
     * one per field, across all 68 fields in that range.
     */
    public static int colorAccent = 2131099978;

    public static int colorAddRefundNegativeText = 2131099979;

    public static int colorAmountBackground = 2131099980;

    public static int colorAmountText = 2131099981;

    public static int colorApplyRefundText = 2131099982;

    public static int colorBlockText = 2131099983;

    public static int colorCalcFuncPad = 2131099984;

    public static int colorCalcPad = 2131099985;

    public static int colorCalcPadBorder = 2131099986;

    public static int colorCalcPadText = 2131099987;

    public static int colorCheckoutPaymentText = 2131099988;

    public static int colorCheckoutText = 2131099989;

    public static int colorDailyAccountingButton = 2131099990;

    public static int colorDailyAccountingDivider = 2131099991;

    public static int colorDailyAmountText = 2131099992;

    public static int colorDailyItemTitle = 2131099993;

    public static int colorDailyMethodTitle = 2131099994;

    public static int colorDivider = 2131099995;

    public static int colorDividerBlack_0_1 = 2131099996;

    public static int colorGeneralBackground = 2131099997;

    public static int colorHistoryApplyRefundBackground = 2131099998;

    public static int colorHistoryApplyRefundUnderline = 2131099999;

    public static int colorHistoryDropDownText = 2131100000;

    public static int colorHistoryFilterBackground = 2131100001;

    public static int colorHistoryFilterDivider = 2131100002;

    public static int colorHistoryItemSubTitle = 2131100003;

    public static int colorHistoryListTitle = 2131100004;

    public static int colorHistoryPrice = 2131100005;

    public static int colorHistoryRefundButtonLayout = 2131100006;

    public static int colorHistorySearDateBackground = 2131100007;

    public static int colorHistoryStatusFail = 2131100008;

    public static int colorHistoryStatusSuccess = 2131100009;

    public static int colorLaunchBackground = 2131100010;

    public static int colorMainViewBackground = 2131100011;

    public static int colorMineDivider = 2131100012;

    public static int colorMineDividerLight = 2131100013;

    public static int colorMineText = 2131100014;

    public static int colorNavBackground = 2131100015;

    public static int colorNavSelectedBackground = 2131100016;

    public static int colorNavText = 2131100017;

    public static int colorNavTextSelected = 2131100018;

    public static int colorNegativeButton = 2131100019;

    public static int colorOrderDivider = 2131100020;

    public static int colorOrderListText = 2131100021;

    public static int colorOrderStatus = 2131100022;

    public static int colorOrderTitleBackground = 2131100023;

    public static int colorPositiveButton = 2131100024;

    public static int colorPrimary = 2131100025;

    public static int colorPrimaryDark = 2131100026;

    public static int colorRefundReasonAmountText = 2131100027;

    public static int colorRefundReasonDivider = 2131100028;

    public static int colorRefundReasonText = 2131100029;

    public static int colorSetRefundDefault = 2131100030;

    public static int colorSetRefundReOptionText = 2131100031;

    public static int colorTranAmount = 2131100032;

    public static int colorTranDetailBackground = 2131100033;

    public static int colorTranDetailContent = 2131100034;

    public static int colorTranDetailDivider = 2131100035;

    public static int colorTranDetailInfoBackground = 2131100036;

    public static int colorTranDetailMainText = 2131100037;

    public static int colorTranDetailTitle = 2131100038;

    public static int colorTranDivider = 2131100039;

    public static int colorTranNotSelected = 2131100040;

    public static int colorTranSelected = 2131100041;

    public static int colorTranStatusText = 2131100042;

    public static int colorTranSuccessText = 2131100043;

    public static int colorVersionText = 2131100044;

    public static int color_danger = 2131100045;

    public static int dark_pink = 2131100057;

    public static int dark_red = 2131100058;

    public static int floating_action_button_bg = 2131100113;

    public static int floating_action_button_pressed_bg = 2131100114;

    public static int food = 2131100115;

    /**
     * gray1 to gray9 use consecutive values, 2131100146 to 2131100151; gray9 directly follows
     * gray5 because no gray6 to gray8 is declared.
     */
    public static int gray1 = 2131100146;

    public static int gray2 = 2131100147;

    public static int gray3 = 2131100148;

    public static int gray4 = 2131100149;

    public static int gray5 = 2131100150;

    public static int gray9 = 2131100151;

    /**
     * Underscore names follow text order, not numeric order: gray_100 (2131100153) sits between
     * gray_10 and gray_20, and no field here holds 2131100154.
     */
    public static int gray_10 = 2131100152;

    public static int gray_100 = 2131100153;

    public static int gray_20 = 2131100155;

    public static int gray_200 = 2131100156;

    public static int gray_30 = 2131100157;

    public static int gray_300 = 2131100158;

    /**
     * gray_300_50 takes the value after gray_300, 2131100159, and comes before gray_40.
     */
    public static int gray_300_50 = 2131100159;

    public static int gray_40 = 2131100160;

    public static int gray_400 = 2131100161;

    public static int gray_400_30 = 2131100162;

    public static int gray_400_60 = 2131100163;

    public static int gray_50 = 2131100164;

    public static int gray_500 = 2131100165;

    public static int gray_600 = 2131100166;

    public static int gray_700 = 2131100167;

    public static int gray_800 = 2131100168;

    public static int gray_900 = 2131100169;

    public static int green = 2131100170;

    public static int green_circle = 2131100172;

    public static int green_dim = 2131100173;

    /**
     * The values jump from green_dim at 2131100173 to 2131100805; the merchant_ fields then take
     * eleven consecutive values, up to 2131100815.
     */
    public static int merchant_btn_primary = 2131100805;

    public static int merchant_btn_primary_active = 2131100806;

    public static int merchant_btn_primary_disabled = 2131100807;

    public static int merchant_btn_primary_text = 2131100808;

    public static int merchant_btn_primary_text_disabled = 2131100809;

    public static int merchant_btn_secondary = 2131100810;

    public static int merchant_btn_secondary_active = 2131100811;

    public static int merchant_btn_secondary_disabled = 2131100812;

    public static int merchant_btn_secondary_text = 2131100813;

    public static int merchant_btn_secondary_text_disabled = 2131100814;

    public static int merchant_edit_text_hint_color = 2131100815;

    public static int orange_dark = 2131100876;

    /**
     * pet, pink, play and possible_result_points take four consecutive values, 2131101014 to
     * 2131101017.
     */
    public static int pet = 2131101014;

    public static int pink = 2131101015;

    public static int play = 2131101016;

    public static int possible_result_points = 2131101017;

    /**
     * The red group has gaps: red2 is 2131101032 but red_circle is 2131101034, and red_dim_2 is
     * 2131101037, two above red_dim.
     */
    public static int red = 2131101031;

    public static int red2 = 2131101032;

    public static int red_circle = 2131101034;

    public static int red_dim = 2131101035;

    public static int red_dim_2 = 2131101037;

    public static int result_view = 2131101038;

    public static int shadow = 2131101047;

    public static int shop = 2131101053;

    /**
     * viewfinder_laser, viewfinder_mask and white are consecutive, 2131101153 to 2131101155;
     * white_alpha20 then starts three higher, at 2131101158.
     */
    public static int viewfinder_laser = 2131101153;

    public static int viewfinder_mask = 2131101154;

    public static int white = 2131101155;

    public static int white_alpha20 = 2131101158;

    public static int white_alpha40 = 2131101159;

    public static int white_alpha50 = 2131101160;

    public static int white_alpha60 = 2131101161;

    /**
     * The last three fields are consecutive, 2131101172 to 2131101174, and hold the largest values
     * in the class.
     */
    public static int yellow = 2131101172;

    public static int yellow_circle = 2131101173;

    public static int yellow_transparency = 2131101174;
}
