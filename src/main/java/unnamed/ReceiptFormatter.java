package unnamed;

import android.content.Context;

import com.soltafen.merchant.R;
import com.soltafen.merchant.mpos.model.ReceiptModel;

/**
 * Lays a card-payment receipt out as printer lines (one per line of the returned text).
 */
public final class ReceiptFormatter {

    /** merchantCopy adds the signature line the merchant keeps. */
    public static String format(Context context, ReceiptModel receipt, boolean merchantCopy) {
        StringBuilder text = new StringBuilder();
        line(text, null, receipt.storeName);
        line(text, context.getString(R.string.receipt_terminal), receipt.serialNo);
        line(text, context.getString(R.string.receipt_acquiring_bank), receipt.acquiringBank);
        line(text, context.getString(R.string.receipt_card_type), receipt.cardType);
        line(text, context.getString(R.string.receipt_card_no), receipt.cardNumber);
        line(text, context.getString(R.string.receipt_time), receipt.time);
        line(text, context.getString(R.string.receipt_ticket_no), receipt.ticketNo);
        line(text, context.getString(R.string.receipt_auth_code), receipt.authCode);
        line(text, context.getString(StringResources.order_price), receipt.amount == null ? null : "$" + receipt.amount);
        if (merchantCopy) {
            line(text, context.getString(R.string.receipt_signature), "");
        }
        return text.toString();
    }

    // Skips a field the answer did not carry.
    private static void line(StringBuilder text, String title, String value) {
        if (value == null || (title == null && value.isEmpty())) {
            return;
        }
        text.append(title == null ? value : title + " " + value).append('\n');
    }
}
