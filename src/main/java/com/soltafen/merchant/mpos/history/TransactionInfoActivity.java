/*
 * Shows one transaction's details and lets the user print a receipt or start a refund. onCreate
 * creates a TransactionInfoPresenter and finds the views. Each onResume requests the detail
 * through the presenter's service using the order id and number from the extras, and
 * onTransactionLoaded stores the result in transaction and fills either the payment tab
 * (showPaymentDetails) or the refund tab (showRefundDetails). Both tab builders run
 * onTransactionLoadedStatusReset, which recomputes amount and refundedAmount and decides which
 * action buttons are active. The refund button opens ApplyRefundActivity for a result.
 */
package com.soltafen.merchant.mpos.history;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.JkoRefundModel;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.ColorResources;
import unnamed.DeviceUtils;
import unnamed.DialogClickListener;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.PaymentCancelReason;
import unnamed.PaymentResultCallback;
import unnamed.ReceiptFormatter;
import unnamed.RefundItem;
import unnamed.StringResources;
import unnamed.TransactionInfoClickListener;
import unnamed.TransactionInfoModel;
import unnamed.ViewIds;

public class TransactionInfoActivity extends BaseActivity implements TransactionInfoContract.View {
    public TransactionInfoPresenter presenter;
    public TransactionInfoModel transaction;
    public TransactionInfoActivity self;
    /**
     * Set by onActivityResult on RESULT_OK and read by onTransactionLoaded to pick the refund tab
     * instead of the payment tab.
     */
    public boolean refreshOnResume;
    public View detailButton;
    public View refundDetailButton;
    public View negativeButton;
    public View positiveButton;
    public LinearLayout detailList;
    public TextView amountText;
    public TextView totalRefundText;
    public TextView typeTitle;
    public ImageView typeIcon;
    public View amountRefundLayout;
    public TextView statusText;
    public ImageView typeBadge;
    /**
     * Both are set by onTransactionLoadedStatusReset. Their sum gates the print and refund buttons
     * and is sent to ApplyRefundActivity as the available amount.
     */
    public int refundedAmount = 0;
    public int amount = 0;

    /**
     * Rows are appended to detailList in call order, so the call order in showPaymentDetails is
     * the display order.
     */
    public final void addDetailRow(String textTitle, String textValue) {
        View rowView = LayoutInflater.from(this).inflate(LayoutIds.layout_tran_detail_info, null);

        TextView title = (TextView) rowView.findViewById(ViewIds.tran_detail_title);
        TextView value = (TextView) rowView.findViewById(ViewIds.tran_detail_value);
        title.setText(textTitle);
        value.setText(textValue);
        detailList.addView(rowView);
    }

    /**
     * With test set, item must be non-null and a refund receipt is built from it plus the card and
     * store fields of transaction. Without test, item is ignored and a sale receipt is built from
     * transaction alone.
     */
    public final void printReceipt(boolean test, RefundItem item) {
        getResources();
        presenter.getClass();
        TransactionInfoModel transMode = transaction;

        ReceiptModel receipt;
        if (test) {
            receipt = new ReceiptModel();

            if (transMode.payType == 1 ) {
                receipt.amount = item.jkoRefundAmount;
            } else {
                receipt.amount = item.refundAmount;
            }

            receipt.cardNumber      = transMode.cardNumber;
            receipt.cardType        = transMode.cardType;
            receipt.time        = item.refundDate;
            receipt.ticketNo = item.refundNumber;
            receipt.storeName       = transMode.storeName;
            // ro.serialno is the device serial property; the refund receipt prints it after the
            // terminal-code label.
            receipt.serialNo        = DeviceUtils.getSystemProperty("ro.serialno");
            receipt.acquiringBank   = transMode.acquireBank;

        } else {
            receipt = new ReceiptModel();

            // amount is parsed as an int, so a non-numeric value throws NumberFormatException. If
            // sumRefunds returns -200 for an amount of "500", the receipt shows "300".
            int totalAmount = Integer.parseInt(transMode.amount);
            receipt.amount = Integer.toString(totalAmount + presenter.sumRefunds(transMode));
            receipt.authCode        = transMode.authCode;
            receipt.cardNumber      = transMode.cardNumber;
            receipt.cardType        = transMode.cardType;
            receipt.time        = transMode.transactionTime;
            receipt.paymentNumber   = transMode.paymentNumber;
            receipt.ticketNo = transMode.orderNumber;
            receipt.customer        = transMode.customer;
            receipt.orderId         = transMode.orderId;
            receipt.storeName       = transMode.storeName;
            receipt.serialNo        = DeviceUtils.getSystemProperty("ro.serialno");
            receipt.acquiringBank   = transMode.acquireBank;
        }

        TransactionInfoPresenter tranPresenter = presenter;
        // The receipt is stored on the presenter on every device, but printing below happens only
        // on a payment terminal.
        tranPresenter.receipt = receipt;
        if (DeviceUtils.isPaymentTerminal()) {
            Context context = tranPresenter.activity;
            // tranPresenter.activity is this activity, set in onCreate, so the receipt labels come
            // from this screen's resources.
            ReceiptModel data = tranPresenter.receipt;

            if (test) {
                context.getClass();
                data.getClass();

                // The refund receipt is assembled here line by line from resource labels and
                // receipt fields; the sale receipt is left to ReceiptFormatter.
                PaymentCancelReason.printText(context, data.storeName + "\n" +
                        context.getString(StringResources.string_receipt_acquire_bank) + data.acquiringBank + "\n" +
                        context.getString(StringResources.string_receipt_terminal_code) + data.serialNo + "\n" +
                        "----------------" + "\n" +
                        context.getString(StringResources.string_receipt_card_type) + data.cardType + "\n" +
                        context.getString(StringResources.string_receipt_card_number) + data.cardNumber + "\n" +
                        context.getString(StringResources.string_receipt_payment_type) + context.getString(StringResources.string_receipt_payment_type_refund) + "\n" +
                        context.getString(StringResources.string_receipt_date_time) + data.time + "\n" +
                        context.getString(StringResources.string_receipt_refund_number) + data.ticketNo + "\n",
                        null
                );

            } else {
                PaymentCancelReason.printText(
                        context,
                        ReceiptFormatter.format(context, data, false), null
                );
            }
        }
    }

    /**
     * Builds one block of rows per refund. It needs a loaded transaction, because the status reset
     * reads it before the null check.
     */
    public final void showRefundDetails() {
        final Resources resources = getResources();
        onTransactionLoadedStatusReset();

        if (this.transaction != null) {
            ArrayList<RefundItem> refundList = transaction.refunds;

            detailButton.setBackgroundResource(DrawableIds.tran_detail_type_background);
            refundDetailButton.setBackgroundResource(DrawableIds.tran_detail_type_selected_background);
            detailList.removeAllViews();

            // A one-element array lets the loop update the value. It is cleared for each refund,
            // so a tag never carries the previous refund's number.
            final String[] refundNoSelected = {""};

            int total = refundList.size();

            for(int i=0; i<total; i++) {
                final RefundItem item = refundList.get(i);

                // Insertion order fixes the row order: number, amount, date, reason.
                final LinkedHashMap<String, String> detailData = new LinkedHashMap<>();

                detailData.put(resources.getString(StringResources.title_refund_no), item.refundNumber);

                if (transaction.payType == 1) {
                    detailData.put(resources.getString(StringResources.title_refund_price), "$" + item.jkoRefundAmount);
                } else {
                    detailData.put(resources.getString(StringResources.title_refund_price), "$" + item.refundAmount);
                }

                detailData.put(resources.getString(StringResources.string_history_refund_date), item.refundDate);
                detailData.put(resources.getString(StringResources.title_return_reason), item.reason);

                LayoutInflater inflater = LayoutInflater.from(this);
                Iterator<String> iterator = detailData.keySet().iterator();
                refundNoSelected[0] = "";
                // y counts rows from 1. Row 2 is the amount, shown in red, and the last row closes
                // the block; with distinct titles that is row 4.
                int y = 0;

                while(iterator.hasNext()) {
                    String titleText = iterator.next();
                    y++;

                    View rowView = inflater.inflate(LayoutIds.layout_tran_detail_info, null);
                    TextView title = (TextView) rowView.findViewById(ViewIds.tran_detail_title);
                    TextView value = (TextView) rowView.findViewById(ViewIds.tran_detail_value);
                    View divider = rowView.findViewById(ViewIds.tran_detail_divider);
                    View fullDivider = rowView.findViewById(ViewIds.tran_detail_full_divider);
                    View reprintButton = (TextView) rowView.findViewById(ViewIds.re_print_refund_detail_btn);

                    title.setText(titleText);
                    value.setText((CharSequence)detailData.get(titleText));

                    // The number is captured at row 1, before the last row uses it as the reprint
                    // button's tag.
                    if (titleText.equals(getString(StringResources.title_refund_no))) {
                        refundNoSelected[0] = detailData.get(titleText);
                    }

                    if (y == 2) {
                        value.setTextColor(getResources().getColor(ColorResources.red));
                    }
                    // The last row swaps the inset divider for a full-width one and shows the
                    // reprint button, tagged with the refund number.
                    if(y == detailData.size()) {
                        divider.setVisibility(View.GONE);
                        fullDivider.setVisibility(View.VISIBLE);
                        reprintButton.setVisibility(View.VISIBLE);
                        reprintButton.setTag(refundNoSelected[0]);
                    }

                    // Every row gets the listener, but the button is made visible only on the last
                    // row.
                    reprintButton.setOnClickListener(new TransactionInfoClickListener(this, 1));
                    detailList.addView(rowView);
                }

            }

        }
    }

    /**
     * The tab backgrounds switch even before a transaction is loaded, as on the first onResume;
     * the rows are rebuilt only once transaction is set.
     */
    public final void showPaymentDetails() {
        final Resources resources = getResources();

        detailButton.setBackgroundResource(DrawableIds.tran_detail_type_selected_background);
        refundDetailButton.setBackgroundResource(DrawableIds.tran_detail_type_background);

        if( this.transaction != null) {
            detailList.removeAllViews();
            onTransactionLoadedStatusReset();

            // These are exact, case-sensitive matches. Any other card type keeps the icon and
            // title set by the status reset, and a null cardType throws.
            if( this.transaction.cardType.equals("VISA")) {
                typeIcon.setImageResource(DrawableIds.icon_trans_type_visa);
                typeTitle.setText(getResources().getString(StringResources.string_checkout_credit_card));
            }

            if( this.transaction.cardType.equals("MASTERCARD")) {
                typeIcon.setImageResource(DrawableIds.icon_trans_type_master);
                typeTitle.setText(getResources().getString(StringResources.string_checkout_credit_card));
            }

            if( this.transaction.cardType.equals("JCB")) {
                typeIcon.setImageResource(DrawableIds.icon_trans_type_jcb);
                typeTitle.setText(getResources().getString(StringResources.string_checkout_credit_card));
            }

            // Status 7 maps to the partial-refund text, 4 to refunded, 1 to success and 5 to
            // refund success; any other value blanks the text.
            int transactionStatus = this.transaction.status;
            statusText.setText((transactionStatus == 7) ? getResources().getString(StringResources.string_history_tran_partial_refund) :
                    ((transactionStatus == 4) ? getResources().getString(StringResources.string_history_tran_refund) :
                            ((transactionStatus == 1) ? getResources().getString(StringResources.string_history_tran_success) :
                                    ((transactionStatus == 5) ? getResources().getString(StringResources.string_history_tran_refund_success) :
                                            ""
                                    )
                            )
                    )
            );

            int tranType = this.transaction.transactionType;
            // 5 picks the takeout badge, 3 the order badge and any other value the pay badge.
            typeBadge.setImageResource(tranType == 5 ? DrawableIds.icon_history_type_takeout :
                        ((tranType == 3) ? DrawableIds.icon_history_type_order :
                                ((tranType == 1) ? DrawableIds.icon_history_type_pay :
                                        ((tranType == 5) ? DrawableIds.icon_history_type_refund :
                                                DrawableIds.icon_history_type_pay
                                        )
            )));

            addDetailRow(resources.getString(StringResources.string_history_store_title), this.transaction.storeName);
            addDetailRow(resources.getString(StringResources.string_history_order_no_title), this.transaction.orderNumber);

            // payType 1 shows the customer and the discount, fee, pay price and coin rows; other
            // types show card number, expiry and auth code instead.
            if (this.transaction.payType == 1) {
                addDetailRow(resources.getString(StringResources.string_history_order_customer_title), this.transaction.customer);
            }

            addDetailRow(resources.getString(StringResources.string_history_tran_time_title), this.transaction.transactionTime);

            if (this.transaction.payType != 1) {
                addDetailRow(resources.getString(StringResources.string_history_card_no_title), this.transaction.cardNumber);
                addDetailRow(resources.getString(StringResources.string_history_card_expire_title), this.transaction.cardExpire);
            }

            // Voucher rows appear only when the field is non-empty, and a value of "0" is shown as
            // "-".
            if (!TextUtils.isEmpty(this.transaction.storeVoucherDiscount)) {
                addDetailRow(
                        "店家樂點券折抵金額",
                        (this.transaction.storeVoucherDiscount.equals("0") ? "-" : this.transaction.storeVoucherDiscount)
                );
            }

            if (!TextUtils.isEmpty(this.transaction.officialVoucherDiscount)) {
                addDetailRow(
                        "官方樂點券折抵金額",
                        (this.transaction.officialVoucherDiscount.equals("0") ? "-" : this.transaction.officialVoucherDiscount)
                );
            }

            if (this.transaction.payType == 1) {
                // These fields are read with equals, so a payType 1 transaction needs them
                // non-null; "0" again shows as "-".
                addDetailRow(resources.getString(StringResources.discount),
                        (this.transaction.discount.equals("0")) ? "-" : this.transaction.discount);

                addDetailRow(resources.getString(StringResources.jkos_delivery_fee),
                        (this.transaction.deliveryFee.equals("0")) ? "-" : this.transaction.deliveryFee);

                addDetailRow(resources.getString(StringResources.pay_price),
                        this.transaction.payPrice);

                addDetailRow(resources.getString(StringResources.store_jkos_coin),
                        this.transaction.jkosCoin.equals("0") ? "-" : this.transaction.jkosCoin);
            }


            if (this.transaction.payType != 1) {
                addDetailRow(resources.getString(StringResources.string_history_auth_code), this.transaction.authCode);
            }
        }
    }


    /**
     * Handles a detail result. On success the refund tab button is shown only when there is at
     * least one refund; INVISIBLE keeps its layout space.
     */
    public final void onTransactionLoaded(boolean result, String message, TransactionInfoModel data) {
        if (result) {
            this.transaction = data;

            ArrayList refundItem = data.refunds;

            if (refundItem != null && refundItem.size() > 0) {
                this.refundDetailButton.setVisibility(View.VISIBLE);
            } else {
                this.refundDetailButton.setVisibility(View.INVISIBLE);
            }

            // The flag is cleared here, so only the first load after a successful refund opens the
            // refund tab and later loads show the payment tab.
            if (this.refreshOnResume) {
                this.refreshOnResume = false;
                showRefundDetails();
            } else {
                showPaymentDetails();
            }
        } else {

            // Only the two not-found messages get a dialog; any other failure shows the offline
            // toast and closes the screen. message must be non-null on this path.
            if (!message.equals(getResources().getString(StringResources.string_history_tran_not_exist)) &&
                    !message.equals(getResources().getString(StringResources.string_history_store_not_exist))) {

                showToast(getString(StringResources.onlineerror));
                finish();
            } else {

                showDialog(getResources().getString(StringResources.string_history_tran_not_found),
                        new DialogClickListener(6, this));
            }
        }
        // Runs on every path, including after finish, so the loading state set in onResume is
        // always turned off.
        setLoadingVisible(false);
    }

    /**
     * amount is parsed from the transaction string, so a non-numeric amount throws. It is shown
     * with the locale's grouping, e.g. 12345 as "$12,345" in an English locale, while the refund
     * total is shown ungrouped.
     */
    public final void onTransactionLoadedStatusReset() {
        this.amount = Integer.parseInt(this.transaction.amount);
        this.amountText.setText(
                "$" + NumberFormat.getNumberInstance().format(this.amount)
        );

        this.refundedAmount = presenter.sumRefunds(this.transaction);
        this.totalRefundText.setText("$" + this.refundedAmount);

        // payType 1 always disables printing, shows its own type icon and title, and hides the
        // amount and refund block.
        if(this.transaction.payType == 1) {
            this.negativeButton.setAlpha(0.3f);
            this.negativeButton.setClickable(false);

            this.typeIcon.setImageResource(DrawableIds.icon_trans_type_jko);
            this.typeTitle.setText(getResources().getString(StringResources.string_tran_type_jko));

            this.amountRefundLayout.setVisibility(View.GONE);

        } else {
            // Otherwise printing is enabled only when amount + refundedAmount > 0. If sumRefunds
            // returns -500 for an amount of 500, the sum is 0 and the button is dimmed to 0.3.
            if (this.amount + this.refundedAmount > 0) {
                this.negativeButton.setAlpha(1.0f);
                this.negativeButton.setClickable(true);
            } else {
                this.negativeButton.setAlpha(0.3f);
                this.negativeButton.setClickable(false);
            }
        }

        // Status 4 always disables the refund button; other statuses use the same positive-sum
        // rule.
        if (this.transaction.status == 4) {
            this.positiveButton.setAlpha(0.3f);
            this.positiveButton.setClickable(false);
        } else {
            if (this.amount + this.refundedAmount > 0) {
                this.positiveButton.setAlpha(1.0f);
                this.positiveButton.setClickable(true);
            } else {
                this.positiveButton.setAlpha(0.3f);
                this.positiveButton.setClickable(false);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted, and RESULT_OK is also passed on to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.refreshOnResume = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(LayoutIds.layout_tran_detail);
        this.self      = this;
        this.presenter = new TransactionInfoPresenter();
        // The presenter gets its detail callback, this activity as both context and view, and a
        // service; onResume depends on service and detailCallback being set.
        this.presenter.detailCallback = new PaymentResultCallback(15, this.presenter);
        this.presenter.activity       = this;
        this.presenter.screen         = this;
        this.presenter.service        = new JkosServiceImpl(this, this.app);
        this.detailButton        = findViewById(ViewIds.tran_detail_button);
        this.refundDetailButton  = findViewById(ViewIds.tran_refund_detail_button);
        this.detailList          = (LinearLayout) findViewById(ViewIds.tran_detail_list_layout);
        this.negativeButton      = findViewById(ViewIds.trans_detail_negative_button);
        this.positiveButton      = findViewById(ViewIds.trans_detail_positive_button);
        this.typeIcon            = (ImageView) findViewById(ViewIds.trans_type_icon);
        this.typeTitle           = (TextView) findViewById(ViewIds.trans_type_title);
        this.amountText          = (TextView) findViewById(ViewIds.tran_amount);
        this.totalRefundText     = (TextView) findViewById(ViewIds.tran_total_refund);
        this.amountRefundLayout  = findViewById(ViewIds.tran_amount_refund_layout);
        this.statusText          = (TextView) findViewById(ViewIds.tran_status_text);
        this.typeBadge           = (ImageView) findViewById(ViewIds.tran_type_icon);
    }

    @Override
    public final void onPause() {
        super.onPause();

        TransactionInfoPresenter presenter = this.presenter;
        presenter.getClass();
        // The transition is overridden only when the activity is closing, not on every pause.
        if (isFinishing()) {
            overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        this.presenter.getClass();
        // On the first resume no data has arrived yet, so only the tab backgrounds change. On
        // later resumes the previous data is redrawn while the new request runs.
        this.showPaymentDetails();
        ((Toolbar) this.findViewById(ViewIds.transaction_detail_tool_bar)).setNavigationOnClickListener(new TransactionInfoClickListener(this, 0));

        Bundle bundle = this.getIntent().getExtras();
        // The detail is requested again on every resume that has extras, which is how the screen
        // picks up refunds made in ApplyRefundActivity.
        if (bundle != null) {
            String orderId = bundle.getString("order_id");
            String orderNumber = bundle.getString("order_number");
            this.setLoadingVisible(true);

            TransactionInfoPresenter presenter = this.presenter;
            // The access token and store id come from AppConfig, and the result goes to the
            // presenter's detailCallback.
            presenter.service.doGetTransactionDetail(AppConfig.getAccessToken(), AppConfig.getStoreId(), orderId, orderNumber).enqueue(presenter.detailCallback);
        }
    }

    public void onViewClick(View view) {
        int vid = view.getId();

        // Printing needs a loaded transaction and is never offered for payType 1, whatever the
        // button's state.
        if (vid == ViewIds.trans_detail_negative_button &&
                this.transaction != null &&
                this.transaction.payType != 1
        ) {
            printReceipt(false, null);
        }

        if (vid == ViewIds.trans_detail_positive_button &&
                this.transaction != null
        ) {
            Bundle bundle = new Bundle();
            // This is the sum from the last status reset, e.g. 300 for an amount of 500 and a
            // refundedAmount of -200.
            bundle.putInt("payment_avaliable_amount",
                    this.amount + this.refundedAmount);

            TransactionInfoModel transactionInfoModel = this.transaction;
            int type = transactionInfoModel.payType;
            if (type == 1) {
                // Inside this branch the flag is always true.
                bundle.putBoolean("payment_is_jko", type == 1);
                TransactionInfoPresenter presenter = this.presenter;
                TransactionInfoModel transactionMode = this.transaction;

                // JkoRefundModel fields carry what the refund call sends: createTime the coin,
                // amount the member id, refundId the store id; currency holds the remaining amount,
                // which ApplyRefundActivity reads.
                JkoRefundModel result = new JkoRefundModel();
                int refund = presenter.sumRefunds(transactionMode);

                result.currency      = String.valueOf(refund + Integer.parseInt(transactionMode.amount));
                result.createTime    = transactionMode.jkosCoin;
                result.transactionId = transactionMode.transactionId;
                result.amount        = transactionMode.memberId;
                result.status        = transactionMode.payPrice;
                result.orderId       = transactionMode.orderId;
                result.refundId      = transactionMode.storeId;

                bundle.putParcelable("payment_refund_model", result);

            } else {
                // Card refunds send only the payment number and the card number besides the
                // available amount.
                bundle.putString("payment_number", transactionInfoModel.paymentNumber);
                bundle.putString("payment_card_number", this.transaction.cardNumber);
            }

            TransactionInfoActivity activity = this.self;
            Intent intent = new Intent(activity, ApplyRefundActivity.class);
            intent.putExtras(bundle);
            // Uses request code 0; the result comes back through onActivityResult.
            startActivityForResult(intent, 0);

            this.overridePendingTransition(
                    AnimRes2.anim_right_to_left_in,
                    AnimRes2.anim_right_to_left_out
            );
        }

        // The tab buttons rebuild detailList from transaction each time they are pressed.
        if (vid == ViewIds.tran_detail_button) {
            this.showPaymentDetails();
        }

        if (vid == ViewIds.tran_refund_detail_button) {
            this.showRefundDetails();
        }
    }
}
