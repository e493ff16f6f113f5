/*
 * Formats receipts as text lines and queues each one on the printer through printText, with a
 * Bundle carrying font, alignment and newline. Every public method reads the current transaction
 * from GTrans when it is called. The totals also read MyBatchDao's batch, and the detail header
 * reads MyHostCommDao's host record, so those must hold data first. A detail list is built from
 * printDetailHeader, then one printDetailLine for each current transaction, then
 * printDetailFooter. A RemoteException from the printer service propagates and skips the remaining
 * lines.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.galvoro.smartpos.deviceservice.aidl.IPrinter;

import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyHostCommDao;
import database.greendao.table.Batch;
import database.greendao.table.Trans;

/**
 * Receipt and report lines of the payment SDK, queued on the device printer for the current
 * transaction (GTrans) and its batch. The caller starts the print job afterwards.
 */
public final class ImageLoader2 {
    private final IPrinter printer;

    private ImageLoader2(IPrinter printer) {
        this.printer = printer;
    }

    public static ImageLoader2 forPrinter(IPrinter printer) {
        return new ImageLoader2(printer);
    }

    /**
     * Titles pass align 1 and body lines align 0. The newline flag makes each call print exactly
     * one line.
     */
    private void line(String text, int align) throws RemoteException {
        Bundle format = new Bundle();
        format.putInt("font", 1);
        format.putInt("align", align);
        format.putBoolean("newline", true);
        printer.printText(text, format);
    }

    private void pair(String label, Object value) throws RemoteException {
        // A null value prints the label followed by a trailing space; for example, pair("MID",
        // "123") prints "MID 123".
        line(label + " " + (value == null ? "" : value), 0);
    }

    /** First six and last four digits shown. */
    private static String masked(String cardNo) {
        // Null and numbers shorter than 10 characters are returned unmasked. A 16-digit number
        // keeps characters 1 to 6 and 13 to 16, with six asterisks between them.
        if (cardNo == null || cardNo.length() < 10) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 6));
        for (int i = 6; i < cardNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    private void header(Trans trans, String title) throws RemoteException {
        line(title, 1);
        pair("HOST", trans.getHOST_TYPE());
        pair("MID", trans.getMERCHANT_ID());
        pair("TID", trans.getTERMINAL_ID());
        pair("DATE/TIME", trans.getTX_DATE() + " " + trans.getTX_TIME());
    }

    public void printCardReceipt() throws RemoteException {
        Trans trans = GTrans.getInstance().getTrans();
        header(trans, trans.getTRANS_TYPE());
        // The entry mode follows the masked number on the same line.
        pair("CARD", masked(trans.getCARD_NO()) + " " + trans.getEDC_POS_ENTRY_MODE());
        pair("CARD TYPE", trans.getCARD_TYPE());
        pair("BATCH", trans.getBATCH_NO());
        pair("INVOICE", trans.getINVOICE_NO());
        pair("REF NO", trans.getEDC_REF_NO());
        pair("APPR CODE", trans.getAUTH_ID());
        // The period line is printed only when the transaction has an installment period.
        if (trans.getINSTALLMENT_PERIOD() != null) {
            pair("PERIOD", trans.getINSTALLMENT_PERIOD());
        }
        pair("AMOUNT", trans.getAMOUNT());
        // A blank line ends the receipt.
        line("", 0);
    }

    /** Reprint of a stored transaction. */
    public void printCardRecord() throws RemoteException {
        // The marker line comes first; the receipt that follows reads the transaction that GTrans
        // holds at that moment.
        line("REPRINT", 1);
        printCardReceipt();
    }

    private void totals(String title) throws RemoteException {
        Trans trans = GTrans.getInstance().getTrans();
        header(trans, title);
        Batch batch = MyBatchDao.getBatch();
        pair("BATCH", batch.getBATCH_NO());
        // Each totals line shows the count, then the amount, such as "SALE 3 / 1500".
        pair("SALE", batch.getSALE_CNT() + " / " + batch.getSALE_AMOUNT());
        pair("REFUND", batch.getREFUND_CNT() + " / " + batch.getREFUND_AMOUNT());
        pair("TOTAL", batch.getTOTAL_COUNT() + " / " + batch.getTOTAL_AMOUNT());
        line("", 0);
    }

    public void printTotalReport() throws RemoteException {
        // The report's title is the current transaction's type, while the settle receipt uses a
        // fixed title.
        totals(GTrans.getInstance().getTrans().getTRANS_TYPE());
    }

    public void printSettleReceipt() throws RemoteException {
        totals("結帳");
    }

    /** Settlement record of the host the current transaction names. */
    public void load() throws RemoteException {
        // Prints exactly the lines of printSettleReceipt.
        printSettleReceipt();
    }

    public void printDetailHeader() throws RemoteException {
        Trans trans = GTrans.getInstance().getTrans();
        header(trans, trans.getTRANS_TYPE());
        // The batch number here comes from the host record, not from the batch table that totals
        // reads.
        pair("BATCH", MyHostCommDao.getHostComm().getBATCH_NO());
    }

    public void printDetailLine() throws RemoteException {
        Trans trans = GTrans.getInstance().getTrans();
        // Puts one transaction on one line: invoice, type, masked card and amount, separated by
        // spaces.
        line(trans.getINVOICE_NO() + " " + trans.getTRANS_TYPE() + " " + masked(trans.getCARD_NO()) + " " + trans.getAMOUNT(), 0);
    }

    public void printDetailFooter() throws RemoteException {
        line("", 0);
    }
}
