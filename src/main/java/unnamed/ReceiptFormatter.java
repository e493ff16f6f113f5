/*
 * Builds receipt text from a ReceiptModel. format emits the fields in a fixed order through line,
 * which drops null fields and joins a trimmed title to its value with one space. Each emitted line
 * ends in a newline, which ReceiptPrinter later splits into printer lines.
 */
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
        line(text, context.getString(StringResources.string_receipt_terminal_code), receipt.serialNo);
        line(text, context.getString(StringResources.string_receipt_acquire_bank), receipt.acquiringBank);
        line(text, context.getString(StringResources.string_receipt_card_type), receipt.cardType);
        line(text, context.getString(StringResources.string_receipt_card_number), receipt.cardNumber);
        line(text, context.getString(StringResources.string_receipt_date_time), receipt.time);
        line(text, context.getString(R.string.receipt_ticket_no), receipt.ticketNo);
        line(text, context.getString(StringResources.string_receipt_refund_number), receipt.refundNo);
        line(text, context.getString(StringResources.string_receipt_auth_code), receipt.authCode);
        // A null amount stays null and is skipped. Otherwise "150" becomes "$150", and an empty
        // amount prints as the title with a bare "$".
        line(text, context.getString(StringResources.order_price), receipt.amount == null ? null : "$" + receipt.amount);
        if (merchantCopy) {
            // An empty value still prints, giving the title followed by a space as the signing
            // line.
            line(text, context.getString(StringResources.string_receipt_signing), "");
        }
        return text.toString();
    }

    // Skips a field the answer did not carry.
    private static void line(StringBuilder text, String title, String value) {
        // A title-less empty value is also dropped, so an empty store name leaves no blank first
        // line.
        if (value == null || (title == null && value.isEmpty())) {
            return;
        }
        text.append(title == null ? value : title.trim() + " " + value).append('\n');
    }
}
