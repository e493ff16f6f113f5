/*
 * Helpers for the ISO payment flow: one builds a numbered message, and one copies the host's date
 * and time into the current transaction and then sets the device clock from them.
 */
package unnamed;

import android.os.RemoteException;
import android.text.format.DateFormat;

import base.DeviceHelper;

import database.greendao.GTrans;
import database.greendao.table.Trans;

/**
 * Small helpers of the payment SDK's ISO flow.
 */
public final class Tools {

    private Tools() {
    }

    /**
     * Message text followed by the number, e.g. "packIso Unknown Field>> 5".
     */
    public static String concatInt(int value, String prefix) {
        // The number follows the prefix with no separator, so any space must already be in the
        // prefix.
        return prefix + value;
    }

    /**
     * Takes the host's date (MMdd) and time (HHmmss) from a response into the current
     * transaction and sets the device clock to them.
     */
    public static void updateTransactionTime(String tx_date, String tx_time) throws Exception {
        // The last two digits of the year prefix tx_date in the fields; all four go to the clock.
        String year = DateFormat.format("yyyy", System.currentTimeMillis()).toString();
        // GTrans must already hold the current transaction, and that transaction's type must be
        // non-null.
        Trans trans = GTrans.getInstance().getTrans();
        // Characters 2 and 3 of the four-digit year, so below tx_date turns from MMdd into yyMMdd.
        String yearSuffix = year.substring(2, 4);
        // Only these types also set the original date and time.
        if (trans.getTRANS_TYPE().equals("一般交易") || trans.getTRANS_TYPE().equals("退貨") || trans.getTRANS_TYPE().equals("預先授權交易")) {
            trans.setOrg_TX_DATE(yearSuffix.concat(tx_date));
            trans.setOrg_TX_TIME(tx_time);
        }
        trans.setTX_DATE(yearSuffix.concat(tx_date));
        trans.setTX_TIME(tx_time);
        try {
            // The fields are already changed here, so a failed clock update does not restore them.
            if (!DeviceHelper.getDeviceInfo().updateSystemTime(year.concat(tx_date), tx_time)) {
                throw new Exception("updateSystemTime error");
            }
        } catch (RemoteException e) {
            throw new Exception(e.getMessage() + year + tx_date + " " + tx_time);
        }
    }
}
