/*
 * Shows a ticket looked up by pay code, together with its prices or coupon terms. onCreate reads
 * the "PayCode" and "Amount" extras, binds the views, wires the cancel, confirm and failure OK
 * buttons to one click handler, and starts a VerificationTask on the thread pool. onResponse takes
 * the JSON response from msg.obj: a result code of 1 builds a Ticket and passes it to showTicket,
 * and any other code shows the server message in the failure layout. showTicket fills the labels,
 * picks the price or coupon layout by coupon type code, and warns when the amount is below the
 * ticket's target amount.
 */
package com.soltafen.merchant;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.Ticket;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHandler;
import unnamed.AmountFormatter;
import unnamed.FlagHolder2;
import unnamed.StringFormatter;
import unnamed.VerificationDialogListener;
import unnamed.VerificationTask;
import unnamed.ViewClickHandler;

public class TicketVerificationActivity extends BaseActivity implements ResponseListener {
    public String payCode;
    public String amount;
    /**
     * Original price for coupon types 1 and 2, otherwise the worthless-type value; set in
     * showTicket.
     */
    public String priceValue;
    /**
     * Only replaced when the ticket carries a non-empty id.
     */
    public String ticketId;
    public VerificationTask verifyTask;
    public LinearLayout failsLayout;
    public TextView failsReasonText;
    public TextView failsOkButton;
    public ScrollView ticketDataScroll;
    public RelativeLayout buyPriceLayout;
    public RelativeLayout couponLayout;
    public TextView nameText;
    public TextView grouponTypeText;
    public TextView bargainPriceText;
    public TextView originalPriceText;
    /**
     * Coupon type code of the last ticket shown; showTicket reads it for the minimum-spend check.
     */
    public int couponTypeCode;
    public TextView worthlessTypeText;
    public TextView deadLineText;
    public TextView useConditionText;
    public TextView descriptionText;
    public TextView otherConditionText;
    public TextView cancelButton;
    public TextView confirmButton;
    public final ViewClickHandler clickListener = new ViewClickHandler(27, this);

    @Override
    public final void onSetup() {
        // Starts a new VerificationTask on the shared thread pool rather than the default serial
        // executor.
        verifyTask = new VerificationTask(this);
        verifyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Each text field is only set when the ticket's value is non-empty, so a missing value leaves
     * the layout's own text in place.
     */
    public final void showTicket(Ticket ticket) {
        couponTypeCode = ticket.getCouponTypeCode();
        if (!TextUtils.isEmpty(ticket.getId())) {
            ticketId = ticket.getId();
        }
        if (!TextUtils.isEmpty(ticket.getName())) {
            nameText.setText(ticket.getName());
        }
        if (!TextUtils.isEmpty(ticket.getCouponType())) {
            grouponTypeText.setText(ticket.getCouponType());
        }
        if (!TextUtils.isEmpty(ticket.getBargainPrice())) {
            // Prices are shown only for type codes 1 and 2, formatted by AmountFormatter and
            // prefixed with "$".
            if (1 == ticket.getCouponTypeCode() || 2 == ticket.getCouponTypeCode()) {
                String bPrice = "$" + AmountFormatter.formatAmount(ticket.getBargainPrice());
                bargainPriceText.setText(bPrice);
            }
        }
        if (!TextUtils.isEmpty(ticket.getOriginalPrice())) {
            if (1 == ticket.getCouponTypeCode() || 2 == ticket.getCouponTypeCode()) {
                String oPrice = "$" + AmountFormatter.formatAmount(ticket.getOriginalPrice());
                originalPriceText.setText(oPrice);
                // setFlags replaces the paint flags with the strike-through flag, drawing a line
                // through the original price.
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (ticket.getCouponTypeCode() == 5 || ticket.getCouponTypeCode() == 6) {
                worthlessTypeText.setText(ticket.getOriginalPrice());
            }
        }
        if (!TextUtils.isEmpty(ticket.getDeadLine())) {
            deadLineText.setText(ticket.getDeadLine());
        }
        if (!TextUtils.isEmpty(ticket.getUseCondition())) {
            useConditionText.setText(ticket.getUseCondition());
        }
        if (!TextUtils.isEmpty(ticket.getDescription())) {
            descriptionText.setText(ticket.getDescription());
        }
        if (!TextUtils.isEmpty(ticket.getOtherCondition())) {
            otherConditionText.setText(ticket.getOtherCondition());
        }
        if (!TextUtils.isEmpty(ticket.getWorthlessType())) {
            if (ticket.getCouponTypeCode() == 3) {
                String worthlessTypeString = null;
                // split("") yields one string per character, so a value of "85" becomes "8" and
                // "5".
                String[] worthlessType = ticket.getWorthlessType().split("");
                // Spell each digit as a Chinese numeral
                for (String item : worthlessType) {
                    String targetAmountString;
                    switch (item) {
                        case "0":
                            // "0" adds nothing, so "90" comes out as the single numeral for 9.
                            targetAmountString = "";
                            break;
                        case "1":
                            targetAmountString = "\u4e00";
                            break;
                        case "2":
                            targetAmountString = "\u4e8c";
                            break;
                        case "3":
                            targetAmountString = "\u4e09";
                            break;
                        case "4":
                            targetAmountString = "\u56db";
                            break;
                        case "5":
                            targetAmountString = "\u4e94";
                            break;
                        case "6":
                            targetAmountString = "\u516d";
                            break;
                        case "7":
                            targetAmountString = "\u4e03";
                            break;
                        case "8":
                            targetAmountString = "\u516b";
                            break;
                        case "9":
                            targetAmountString = "\u4e5d";
                            break;
                        default:
                            targetAmountString = null;
                            break;
                    }
                    // The first digit starts the string and each later digit is appended to it.
                    if (worthlessTypeString != null) {
                        worthlessTypeString = worthlessTypeString + targetAmountString;
                    } else {
                        worthlessTypeString = targetAmountString;
                    }
                }
                // The spelled digits are followed by the rebate_discount string.
                worthlessTypeText.setText(StringFormatter.builderOf(worthlessTypeString).append(getString(R.string.rebate_discount)).toString());
            } else if (ticket.getCouponTypeCode() == 4) {
                // Code 4 shows the raw value between the rebate and dollar strings.
                worthlessTypeText.setText(getString(R.string.rebate) + ticket.getWorthlessType() + getString(R.string.dollar));
            }
        }
        // Codes 1 and 2 show the buy-price layout; every other code shows the coupon layout and
        // hides the use condition.
        if (1 == ticket.getCouponTypeCode() || 2 == ticket.getCouponTypeCode()) {
            buyPriceLayout.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.GONE);
            priceValue = ticket.getOriginalPrice();
        } else {
            buyPriceLayout.setVisibility(View.GONE);
            couponLayout.setVisibility(View.VISIBLE);
            useConditionText.setVisibility(View.GONE);
            priceValue = ticket.getWorthlessType();
        }
        // Codes 3 and 4 need a minimum spend. Both values are parsed as numbers that may have
        // decimals.
        if (3 == couponTypeCode || 4 == couponTypeCode) {
            // The target amount must be a number string; parseDouble throws otherwise, and this
            // method does not catch it.
            double targetAmount = Double.parseDouble(ticket.getTargetAmount());
            // amount is "0" when the extra was empty, and stays null if the intent had no extras,
            // which counts as zero.
            double mAmount = amount == null ? 0 : Double.parseDouble(amount);
            // For example, an amount of 300 with a target of 500 shows the not-enough-money
            // dialog, while an equal amount passes.
            if (mAmount < targetAmount) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.message_title);
                alertDialog.setMessage(getString(R.string.money_not_enough));
                alertDialog.setPositiveButton(R.string.btn_ok, new VerificationDialogListener(this, 0));
                // The dialog is not shown once the activity is finishing.
                if (!isFinishing()) {
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public final void onResponse(Message msg) {
        try {
            JSONObject responseJSON = (JSONObject) msg.obj;
            int resultCode = responseJSON.getInt("Result");
            String resultMessage = responseJSON.getString("Message");
            if (resultCode == 1) {
                JSONObject ticketJSON = responseJSON.getJSONObject("ResultObject");
                Ticket ticket = new Ticket(ticketJSON);
                // showTicket runs before the scroll view is revealed, so the data appears already
                // filled in.
                showTicket(ticket);
                ticketDataScroll.setVisibility(View.VISIBLE);
            } else {
                failsLayout.setVisibility(View.VISIBLE);
                // Any result code other than 1 shows the server's message as the failure reason.
                failsReasonText.setText(resultMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_verification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, with no title and no up button.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payCode = bundle.getString("PayCode");
            amount = bundle.getString("Amount");
            // A missing amount becomes "0" so later parsing has a number.
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }
        }
        showProgress(getString(R.string.ticket_verification_load1));

        failsLayout = findViewById(R.id.fails_layout);
        failsReasonText = findViewById(R.id.fails_reason);
        failsOkButton = findViewById(R.id.fails_btn_ok);

        ticketDataScroll = (ScrollView) findViewById(R.id.ticket_data);
        buyPriceLayout = (RelativeLayout) findViewById(R.id.buy_price_layout);
        couponLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
        nameText = (TextView) findViewById(R.id.name);
        grouponTypeText = (TextView) findViewById(R.id.groupon_type);
        bargainPriceText = (TextView) findViewById(R.id.bargain_price);
        originalPriceText = (TextView) findViewById(R.id.orignial_price);
        worthlessTypeText = (TextView) findViewById(R.id.worthless_type);
        TextView targetAmountText = (TextView) findViewById(R.id.target_amount);
        deadLineText = (TextView) findViewById(R.id.dead_line);
        useConditionText = (TextView) findViewById(R.id.use_condition);
        descriptionText = (TextView) findViewById(R.id.description);
        otherConditionText = (TextView) findViewById(R.id.other_condition);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        confirmButton = (TextView) findViewById(R.id.confirm_verification);

        failsOkButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);

        // Started only after every view is bound, so onResponse and showTicket find the fields
        // set.
        verifyTask = new VerificationTask(this);
        verifyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        getOnBackPressedDispatcher().addCallback(this, new FlagHolder2(true, 1));
    }

    @Override
    public final void onDestroy() {
        // cancel(true) may interrupt the task's worker thread if it is still running.
        verifyTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public final void onTimeout() {
        // A timeout replaces the task with a fresh, unstarted one and hands it to
        // showOnlineErrorIfPending.
        verifyTask = new VerificationTask(this);
        showOnlineErrorIfPending(verifyTask);
    }

    public final ActivityHandler eventHandler = new ActivityHandler(this, this, this, 12);
}
