/*
 * Copies drawable ids from DrawableIds at class initialisation, one per home function, so tiles
 * can pick icons by name. The entries come from more than one icon set: ticketVerify, qrtz and
 * ticketRedeem point at drawables outside the 36 series that the others use.
 */
package unnamed;

/**
 * Home tile icons by function.
 */
public final class IconResources {
    public static final int setting = DrawableIds.ic_homepage_setting_36;
    public static final int payment = DrawableIds.ic_homepage_checkout_36;
    public static final int account = DrawableIds.ic_homepage_money_record_36;
    public static final int voucher = DrawableIds.ic_homepage_coupon_36;
    public static final int unified = DrawableIds.ic_homepage_credit_36;
    public static final int bonusReload = DrawableIds.ic_homepage_jcoin_36;
    public static final int ticketVerify = DrawableIds.icon_ticket_cat_60;
    public static final int qrtz = DrawableIds.ic_homepage_scan_qrcode_24;
    public static final int ticketRedeem = DrawableIds.ic_icon_ticket_type_2;
}
