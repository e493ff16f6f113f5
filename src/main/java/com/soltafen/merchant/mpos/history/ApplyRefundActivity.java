/*
 * Collects a refund amount and reason for one transaction and sends the refund either as a direct
 * request or on to the card terminal screen. onCreate wires a fresh ApplyRefundPresenter with this
 * view, a JkosServiceImpl and two callbacks, reads the transaction from the intent extras, and
 * starts loading the store's reasons. confirmRefund checks the amount locally first. It then
 * either enqueues doJkoRefund with jkoRefundModel or starts PaymentRefundActivity for a result.
 * Either way the screen finishes with RESULT_OK only on success and otherwise stays open.
 */
package com.soltafen.merchant.mpos.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.JkoRefundModel;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.LayoutIds;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;

/**
 * Refund application of one mPOS transaction: amount (at most what is left) and a reason from the
 * store's list. A JKO pay refund is confirmed here (Pay/RefundConfirm); a card refund goes on to
 * the terminal (PaymentRefundActivity). RESULT_OK tells the detail screen a refund was made.
 */
public class ApplyRefundActivity extends BaseActivity implements ApplyRefundContract.View {
    public static int DEFAULT_FLAG = 0;

    public ApplyRefundPresenter presenter;
    public final ArrayList items = new ArrayList();
    /**
     * Created with the activity, so the same sheet and listener serve every tap on the reason
     * field.
     */
    public final ReasonSheet refundDialog = new ReasonSheet();
    public final ReasonCheckedListener refundCallback = new ReasonCheckedListener(this);
    public EditText amountInput;
    public TextView reasonInput;
    public View confirmButton;
    /**
     * The upper bound checked in confirmRefund. It stays 0 when the extras are missing, and then
     * every amount fails the check.
     */
    public int availableAmount;
    /**
     * Picks the path in confirmRefund. True sends doJkoRefund with jkoRefundModel. False goes to
     * PaymentRefundActivity with paymentNumber and cardNumber.
     */
    public boolean isJko;
    public JkoRefundModel jkoRefundModel;
    public String paymentNumber;
    public String cardNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_apply_refund);
        // Both callbacks are given the presenter itself. It is the one object joining the service,
        // this view, the pending call and the chosen reason (selectedReason, read in
        // confirmRefund).
        presenter = new ApplyRefundPresenter();
        presenter.view = this;
        presenter.activity = this;
        presenter.service = new JkosServiceImpl(this, app);
        presenter.refundCallback = new RefundCallback(presenter);
        presenter.reasonCallback = new RefundReasonCallback(presenter);

        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: amount 0, isJko false and null ids. Only
        // the card path can then be reached, and any amount is refused.
        if (extras != null) {
            // getInt gives 0 when the key is absent, so this key must match what the sending
            // screen puts, character for character.
            availableAmount = extras.getInt("payment_avaliable_amount");
            isJko = extras.getBoolean("payment_is_jko");
            jkoRefundModel = extras.getParcelable("payment_refund_model");
            paymentNumber = extras.getString("payment_number");
            cardNumber = extras.getString("payment_card_number");
        }
        ((Toolbar) findViewById(ViewIds2.apply_refund_tool_bar)).setNavigationOnClickListener(new ViewClickHandler(2, this));
        ((TextView) findViewById(ViewIds2.apply_refund_total)).setText("$" + availableAmount);
        amountInput = (EditText) findViewById(ViewIds2.apply_refund_amount);
        reasonInput = (TextView) findViewById(ViewIds2.apply_refund_reason);
        reasonInput.setOnClickListener(new BottomSheetClickListener(this));
        confirmButton = findViewById(ViewIds2.refund_confirm);
        // Enabled once a reason is picked (ReasonCheckedListener).
        confirmButton.setEnabled(false);
        // The dimming goes together with the disabled state set above.
        confirmButton.setAlpha(0.3f);
        confirmButton.setOnClickListener(v -> confirmRefund());

        // Stored in presenter.call, the same field the refund request later overwrites, so that
        // field only ever holds the latest request.
        presenter.call = presenter.service.doGetRefundReason(AppConfig.getToken(), AppConfig.getStoreId());
        presenter.call.enqueue(presenter.reasonCallback);
    }

    /** An amount that is empty, not above 0 or above what is left is refused before any request. */
    public final void confirmRefund() {
        int amount;
        try {
            // Only a plain integer parses. "12.5", "1,000" or a value beyond the int range throws
            // and becomes 0, which then fails the check below.
            amount = Integer.parseInt(amountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // With availableAmount 500, for example, 500 passes, while 501 and 0 get the same error
        // message.
        if (amount <= 0 || amount > availableAmount) {
            showMessage(getString(com.soltafen.merchant.R.string.apply_refund_amount_error));
            return;
        }
        if (isJko) {
            // The amount goes into the model's currency field as a decimal string, so 120 becomes
            // "120". The model from the extras is changed in place, so a later try after a failure
            // reuses it with the new amount and reason.
            jkoRefundModel.currency = String.valueOf(amount);
            jkoRefundModel.reason = presenter.selectedReason;
            // The loading view stays up until handleRefundResult hides it.
            setLoadingVisible(true);
            presenter.call = presenter.service.doJkoRefund(AppConfig.getToken(), jkoRefundModel);
            presenter.call.enqueue(presenter.refundCallback);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("payment_number", paymentNumber);
        bundle.putInt("payment_refund_amount", amount);
        bundle.putString("payment_refund_card_number", cardNumber);
        bundle.putString("payment_refund_reason", presenter.selectedReason);
        // Request code 1 is the only one used. onActivityResult does not check it, so any child
        // that returns RESULT_OK closes this screen.
        startActivityForResult(new Intent(this, PaymentRefundActivity.class).putExtras(bundle), 1);
    }

    /** The answer of the JKO pay refund. */
    public final void handleRefundResult(String message, boolean success) {
        // The loading view is hidden first, on both outcomes.
        setLoadingVisible(false);
        if (success) {
            // RESULT_OK is the only thing the caller gets back; the refunded amount is not
            // returned.
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open with the given message, keeping the typed amount
            // and chosen reason for another try.
            showMessage(message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card refund was made on the terminal.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Bottom sheet of the refund reasons; a tap reports the reason's index as the checked id. */
    public static final class ReasonSheet extends BottomSheetDialogFragment {
        /**
         * items, layoutId and listener are all read in onCreateView, so they must be set before
         * the sheet is shown. Each row shows its item's toString().
         */
        public ArrayList items;
        public int layoutId;
        public ReasonCheckedListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(layoutId, container, false);
            // The layout named by layoutId must contain a ListView with this id.
            ListView list = view.findViewById(ViewIds2.store_list_view);
            list.setAdapter(new ArrayAdapter<Object>(requireContext(), android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Rows are recycled through convertView, so the click listener is set again on
                    // every call to carry the current position.
                    View row = super.getView(position, convertView, parent);
                    row.setOnClickListener(v -> {
                        // Removed at once, so the next tap on the reason can show it again.
                        dismissNow();
                        // Null is passed as the group. The index is 0-based, so the third reason
                        // reports 2.
                        listener.onCheckedChanged(null, position);
                    });
                    return row;
                }
            });
            return view;
        }
    }
}
