/*
 * Exposes the history filter array ids as static fields, so callers read them from one place. The
 * fields are not final and can be reassigned.
 */
package unnamed;

import com.soltafen.merchant.R;

/**
 * String-array ids of the history tab's filter spinners (each array ends with its hint).
 */
public abstract class HistoryStrings {
    public static int string_history_tran_type = R.array.string_history_tran_type;
    public static int string_history_pay_type = R.array.string_history_pay_type;
    public static int string_history_tran_status = R.array.string_history_tran_status;
}
