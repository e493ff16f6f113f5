/*
 * Checks the calculator's expression and amount strings and starts the QR pay flow with the
 * whole-number amount. It holds the CheckoutFragment it was built with and reads that fragment's
 * amountText, so startLogin needs the fragment's views to exist. Amounts are parsed as BigDecimal,
 * so decimal text such as "12.50" compares exactly.
 */
package com.soltafen.merchant.mpos.checkout;

import android.content.Intent;

import com.soltafen.merchant.QRCodeActivity;

import java.math.BigDecimal;

/**
 * Amount rules of the checkout calculator and the start of the QR pay flow.
 */
public final class CheckoutPresenter implements CheckoutContract.Presenter {
    /** The largest amount one checkout takes. */
    static final BigDecimal MAX_AMOUNT = new BigDecimal(Integer.MAX_VALUE);

    public final CheckoutFragment view;

    public CheckoutPresenter(CheckoutFragment view) {
        this.view = view;
    }

    public static boolean isOperator(String text) {
        // Only the four single-character operators count: plus, minus, the multiplication sign and
        // the division sign. A letter x or a slash is not an operator.
        return text.equals("+") || text.equals("-") || text.equals("\u00d7") || text.equals("\u00f7");
    }

    /** True when the expression ends in an operator or a dot. */
    public final boolean endsWithOperator(String expression) {
        if (expression.isEmpty()) {
            return false;
        }
        // Only the last character is checked. "12+" and "3." give true, and "12" gives false.
        String last = expression.substring(expression.length() - 1);
        return isOperator(last) || last.equals(".");
    }

    /** An empty amount counts as zero. */
    public final boolean isZeroAmount(String amount) {
        try {
            // Blank text counts as zero, and "0.00" is zero by signum whatever its scale. Text
            // such as "1+2" throws, gives false and so is not taken as zero.
            return amount.trim().isEmpty() || new BigDecimal(amount.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A plain positive number (no exponent) of at least one whole dollar and within the limit. */
    public final boolean isValidAmount(String amount) {
        // The pattern rules out signs, exponents, spaces, and a leading or trailing dot. "5" and
        // "5.25" pass, while ".5", "5." and "1e3" fail.
        if (!amount.matches("\\d+(\\.\\d+)?")) {
            return false;
        }
        BigDecimal value = new BigDecimal(amount);
        // Both ends are inclusive. "1" and "2147483647" pass, and "0.99" fails.
        return value.compareTo(BigDecimal.ONE) >= 0 && value.compareTo(MAX_AMOUNT) <= 0;
    }

    public final int payableAmount(String amount) {
        return CheckoutFragment.wholeAmount(amount);
    }

    /** The QR pay flow for the amount on the display. */
    public final void startLogin() {
        Intent intent = new Intent(view.requireActivity(), QRCodeActivity.class);
        // The extra is the whole part as a string, so a display of "30.7" sends "30".
        intent.putExtra("checkoutMoney", String.valueOf(payableAmount(view.amountText.getText().toString())));
        view.startActivity(intent);
    }
}
