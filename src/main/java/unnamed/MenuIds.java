/*
 * Exposes two menu resource ids as static fields, read from the generated R class when this class
 * loads.
 */
package unnamed;

/** Menu resource ids (run-time values from R). */
public abstract class MenuIds {
    public static int menu_refund_reason_edit = com.soltafen.merchant.R.menu.menu_refund_reason_edit;
    public static int menu_refund_reason_edit_only = com.soltafen.merchant.R.menu.menu_refund_reason_edit_only;
}
