/*
 * Shows the outcome of a ticket verification and how much money is left to collect. onCreate reads
 * the coupon id, amount, bargain price and coupon type code from the intent, binds the success and
 * failure layouts, and starts a VerificationTask on the thread pool. onResponse takes the JSON in
 * msg.obj. A result code of 1 shows the success layout and works out the remaining amount by
 * coupon type; any other code shows the server message and the unchanged amount.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltafen.merchant.listener.ResponseListener;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHandler;
import unnamed.AmountFormatter;
import unnamed.VerificationTask;
import unnamed.ViewClickHandler;

public class TicketVerificationResultActivity extends BaseActivity implements ResponseListener {
    public String couponId;
    public String amount;
    public String bargainPrice;
    public int couponTypeCode;
    public VerificationTask verifyTask;
    public LinearLayout successLayout;
    public LinearLayout surplusCheckoutMoneyLayout;
    public TextView surplusCheckoutMoneyText;
    public TextView continueScanningText;
    public TextView transactionCompleteText;
    public LinearLayout failsLayout;
    public TextView failsReasonText;
    public TextView failsOkButton;
    public LinearLayout failsSurplusMoneyLayout;
    public TextView failsSurplusMoneyText;
    public final ViewClickHandler clickListener = new ViewClickHandler(28, this);

    @Override
    public final void onSetup() {
        verifyTask = new VerificationTask(this);
        verifyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onResponse(Message msg) {
        String resultMessage;
        int resultCode;
        try {
            JSONObject responseJSON = (JSONObject) msg.obj;
            resultCode = responseJSON.getInt("Result");
            resultMessage = responseJSON.getString("Message");
            if (resultCode == 1) {
                successLayout.setVisibility(View.VISIBLE);
                // Nothing is shown when the amount is empty or exactly "0".
                if (!TextUtils.isEmpty(amount) && !"0".equals(amount)) {
                    if (couponTypeCode == 1 || couponTypeCode == 4) {
                        // Both values must be whole-number strings, or parseInt throws
                        // NumberFormatException, which is not caught. For example, 500 − 350 gives
                        // 150 shown as remaining, while 300 − 350 is not above zero, so amount
                        // becomes "0".
                        int amountToInt = Integer.parseInt(amount);
                        int bargainPriceToInt = Integer.parseInt(bargainPrice);
                        int surplus = amountToInt - bargainPriceToInt;
                        if (surplus > 0) {
                            surplusCheckoutMoneyLayout.setVisibility(View.VISIBLE);
                            // amount is overwritten with the result, so a later response works
                            // from this value rather than the extra.
                            amount = AmountFormatter.formatNumber(surplus);
                            surplusCheckoutMoneyText.setText(AmountFormatter.formatNumber(surplus));
                        } else {
                            amount = "0";
                        }
                    } else if (couponTypeCode == 3) {
                        double amountToDouble = Double.parseDouble(amount);
                        double worthToDouble = Double.parseDouble(bargainPrice);
                        double multiplier = 0.01;
                        // Takes bargainPrice as a percentage of amount, rounded half-up to a whole
                        // number: 85 and 400 give 85 × 0.01 × 400 = 340.
                        double worth = worthToDouble * multiplier * amountToDouble;
                        amount = new BigDecimal(worth).setScale(0, BigDecimal.ROUND_HALF_UP).toString();

                        surplusCheckoutMoneyLayout.setVisibility(View.VISIBLE);
                        surplusCheckoutMoneyText.setText(AmountFormatter.formatAmount(amount));
                    } else {
                        // Other codes show the full amount as remaining.
                        surplusCheckoutMoneyLayout.setVisibility(View.VISIBLE);
                        surplusCheckoutMoneyText.setText(AmountFormatter.formatAmount(amount));
                    }
                }
            } else {
                failsLayout.setVisibility(View.VISIBLE);
                failsReasonText.setText(resultMessage);

                // On failure the amount, if any, is shown unchanged.
                if (!TextUtils.isEmpty(amount) && !"0".equals(amount)) {
                    failsSurplusMoneyLayout.setVisibility(View.VISIBLE);
                    failsSurplusMoneyText.setText(AmountFormatter.formatAmount(amount));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_verification_result);
        setupCloseToolbar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponId = bundle.getString("CouponID");
            amount = bundle.getString("Amount");
            bargainPrice = bundle.getString("BargainPrice");
            // getInt returns 0 when the key is missing, which matches none of the coupon branches
            // in onResponse and falls to the final else.
            couponTypeCode = bundle.getInt("CouponTypeCodeId");
        }
        showProgress(getString(R.string.ticket_verification_load2));

        successLayout = (LinearLayout) findViewById(R.id.success_layout);
        surplusCheckoutMoneyLayout = (LinearLayout) findViewById(R.id.surplus_checkout_money_layout);
        surplusCheckoutMoneyText = (TextView) findViewById(R.id.surplus_checkout_money);
        continueScanningText = (TextView) findViewById(R.id.continue_scanning);
        transactionCompleteText = (TextView) findViewById(R.id.transaction_complete);

        failsLayout = findViewById(R.id.fails_layout);
        failsReasonText = findViewById(R.id.fails_reason);
        failsOkButton = findViewById(R.id.fails_btn_ok);

        failsSurplusMoneyLayout = findViewById(R.id.fails_surplus_checkout_money_layout);
        failsSurplusMoneyText = findViewById(R.id.fails_surplus_checkout_money);

        continueScanningText.setOnClickListener(clickListener);
        transactionCompleteText.setOnClickListener(clickListener);
        failsOkButton.setOnClickListener(clickListener);

        // Started only after every view is bound, so onResponse finds the layouts set.
        verifyTask = new VerificationTask(this);
        verifyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onDestroy() {
        // cancel(true) may interrupt the task's worker thread if it is still running.
        verifyTask.cancel(true);
        super.onDestroy();
    }

    public final ActivityHandler eventHandler = new ActivityHandler(this, this, this, 13);
}
