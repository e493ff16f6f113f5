/*
 * Shows the checkout calculator display and amount, and starts the card pay flow for that amount.
 * onCreate builds the CheckoutPresenter before onCreateView looks up the views, and the presenter
 * later reads amountText through this fragment. Every pay path reads the amount text at pay time
 * and cuts it to a whole number: showConfirmDialog, startSystexPayment and the presenter's
 * startLogin all go through payableAmount, which calls wholeAmount here. ConfirmDialogListener is
 * handed the jko flag together with this fragment.
 */
package com.soltafen.merchant.mpos.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import unnamed.AlertDialogBuilder;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewIds2;

/**
 * Checkout tab of the POS main screen: the calculator display and the two pay buttons. The keys
 * are handled by PosMainActivity.onCheckoutPageClickHandler.
 */
public class CheckoutFragment extends Fragment implements CheckoutContract.View {
    public CheckoutPresenter presenter;
    public TextView calcText;
    public TextView amountText;
    public HorizontalScrollView calcScrollView;
    public View walletPayButton;
    public View creditCardButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view and reads amountText through it, so its
        // startLogin only works once onCreateView has run.
        presenter = new CheckoutPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.layout_checkout, container, false);
        calcText = view.findViewById(ViewIds2.checkout_calc_text);
        amountText = view.findViewById(ViewIds2.checkout_amount_text);
        calcScrollView = view.findViewById(ViewIds2.checkout_calc_scroll_view);
        walletPayButton = view.findViewById(ViewIds2.checkout_button_jko);
        creditCardButton = view.findViewById(ViewIds2.checkout_button_credit_card);
        // Both texts start at "0". They are set before the watcher is attached on the next line,
        // so this first value never reaches CalculatorTextWatcher.
        amountText.setText("0");
        calcText.setText("0");
        calcText.addTextChangedListener(new CalculatorTextWatcher(this));
        return view;
    }

    public final void setAmount(String amount) {
        amountText.setText(amount);
    }

    public final void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /** Asks before paying an amount with a decimal part; jko picks the QR flow over the card. */
    public final void showConfirmDialog(boolean jko) {
        String amount = amountText.getText().toString();
        AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
        builder.setTitle(StringResources.message_title);
        // The message shows the amount as typed next to the whole part that will be charged. For
        // example, "12.5" is shown next to 12.
        builder.setMessage(getString(StringResources.string_checkout_decimal_confirm, amount, presenter.payableAmount(amount)));
        ConfirmDialogListener listener = new ConfirmDialogListener(this, jko);
        builder.setPositiveButton(StringResources.btn_ok, listener);
        builder.setNegativeButton(StringResources.btn_cancel, listener);
        builder.show();
    }

    /** Card payment of the whole-dollar amount (the terminal takes no cents). */
    public final void startSystexPayment() {
        Bundle bundle = new Bundle();
        // The amount is cut to its whole part, so "99.99" sends 99. A text that is not a plain
        // number throws NumberFormatException here.
        bundle.putInt("payment_amount", presenter.payableAmount(amountText.getText().toString()));
        Intent intent = new Intent(requireActivity(), SystexPaymentStartActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hands straight to startSystexPayment, so both names start the same card flow.
     */
    public final void startCardPayment() {
        startSystexPayment();
    }

    /** The amount without its decimal part, as the pay flows take it. */
    static int wholeAmount(String amount) {
        // BigDecimal.intValue drops the fraction without rounding, so "7.9" gives 7. Amounts that
        // pass isValidAmount are capped at MAX_AMOUNT, which fits in an int.
        return new BigDecimal(amount).intValue();
    }
}
