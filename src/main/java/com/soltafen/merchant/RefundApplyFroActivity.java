/*
 * Shows the refund-application screen for one order and starts a background task when it opens.
 * The constructor builds the result launcher, the helper and the submit listener. onCreate sets up
 * the layout and toolbar, stores the order number and store ID from the intent, enables the refund
 * button and starts an ActivityAsyncTask. The static bindRefund copies every Refund field into the
 * views. It dereferences both binding and refund, so it can only run after onCreate and after
 * refund has been assigned.
 */
package com.soltafen.merchant;

import android.view.View;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.soltafen.merchant.model.Refund;

import java.text.DecimalFormat;

import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.AmountFormatter;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.LiveDataObserver;
import unnamed.PermissionContract;
import unnamed.RefundApplyClickListener;
import unnamed.StringResources;
import unnamed.ToolbarBindingBase;
import unnamed.DataBindingUtil;
import unnamed.RefundApplyResultCallback;

public class RefundApplyFroActivity extends BaseActivity {

    public ToolbarBindingBase binding;
    /**
     * Set from the "OrderNo" extra in onCreate; stays null when the intent carries no extras.
     */
    public String orderNo;
    public String storeId;
    /**
     * Read by bindRefund with no null check, so it must be assigned before that method runs.
     */
    public Refund refund;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityHandler helper;
    public final RefundApplyClickListener submitListener;

    /**
     * These final members are built during construction because registerForActivityResult must be
     * called before the activity reaches the started state.
     */
    public RefundApplyFroActivity() {
        final LiveDataObserver g = new LiveDataObserver(14, this);
        resultLauncher = registerForActivityResult(new PermissionContract(2), new RefundApplyResultCallback(12, this));
        helper = new ActivityHandler(this, this, g, 9);
        submitListener = new RefundApplyClickListener(this, 1);
    }

    /**
     * Takes the activity as a parameter rather than using this, so it can be called from other
     * classes; binding and refund must both be non-null.
     */
    public static void bindRefund(final RefundApplyFroActivity context) {
        context.binding.storeName.setText(context.refund.getTitle());
        // TWQR payments show the formatted acquiring institution and payment account; all other
        // payments show the phone number.
        if (context.refund.isTWQR()) {
            final String data = context.getString(StringResources.transaction_customer_institution_and_account, context.refund.getAcquiringInstitution(), context.refund.getPaymentAccount());
            context.binding.customer.setText((CharSequence)data);
        }
        else {
            context.binding.customer.setText((CharSequence)context.refund.getTel());
        }
        context.binding.transactionDate.setText((CharSequence)context.refund.getDateTime());
        // Only type codes "1", "2", "3" and "5" set a label; any other value, including null,
        // matches none of these equals calls and leaves the layout's text unchanged.
        if ("1".equals(context.refund.getType())) {
            context.binding.transactionType.setText((CharSequence)"\u652f\u4ed8");
        }
        else if ("2".equals(context.refund.getType())) {
            context.binding.transactionType.setText((CharSequence)"\u4f7f\u7528\u7968\u5238");
        }
        else if ("3".equals(context.refund.getType())) {
            context.binding.transactionType.setText((CharSequence)"\u9ede\u9910");
        }
        else if ("5".equals(context.refund.getType())) {
            context.binding.transactionType.setText((CharSequence)"\u5916\u9001");
        }
        context.binding.baseAmount.setText((CharSequence)context.refund.getBaseAmountStr());
        context.binding.payDiscount.setText((CharSequence)context.refund.getPayDiscount());
        context.binding.orderPrice.setText((CharSequence)context.refund.getPurchaseAmountStr());
        // TextUtils.isEmpty is true for both null and "", so either hides the coupon row; 8 and 0
        // are View.GONE and View.VISIBLE.
        context.binding.storeCouponRedeemLayout.setVisibility(TextUtils.isEmpty((CharSequence)context.refund.getStoreCouponRedeemStr()) ? 8 : 0);
        context.binding.storeCouponRedeem.setText((CharSequence)context.refund.getStoreCouponRedeemStr());
        context.binding.jkoCouponRedeemLayout.setVisibility(TextUtils.isEmpty((CharSequence)context.refund.getJkoCouponRedeemStr()) ? 8 : 0);
        context.binding.jkoCouponRedeem.setText((CharSequence)context.refund.getJkoCouponRedeemStr());
        context.binding.jkosCoins.setText((CharSequence)context.refund.getJkosCoinStr());
        context.binding.transactionStatus.setText((CharSequence)context.getString(StringResources.transaction_success));
        context.binding.payAmount.setText((CharSequence)context.refund.getPayAmountStr());
        context.binding.noneDiscountAmount.setText((CharSequence)("$" + context.refund.getNoneDiscountAmount()));
        // The delivery-fee row appears only for type "5" with delivery method 2; every other
        // combination hides it.
        if ("5".equals(context.refund.getType()) && context.refund.getDeliveryMethodType() == 2) {
            context.binding.jkosDeliveryFeeLayout.setVisibility(View.VISIBLE);
            context.binding.deliveryFee.setText((CharSequence)("$" + context.refund.getDeliveryFee()));
        }
        else {
            context.binding.jkosDeliveryFeeLayout.setVisibility(View.GONE);
        }
        // A null, empty or "-" store coin value is shown as "0".
        if (TextUtils.isEmpty((CharSequence)context.refund.getStoreJkosCoin()) || "-".equals(context.refund.getStoreJkosCoin())) {
            context.binding.storeJkosCoin.setText((CharSequence)"0");
        }
        else {
            context.binding.storeJkosCoin.setText((CharSequence)context.refund.getStoreJkosCoin());
        }
        // With no card number, the method returns here and cardFourNum keeps whatever text the
        // layout gave it.
        if (TextUtils.isEmpty((CharSequence)context.refund.getCreditCardNo())) {
            return;
        }
        String text;
        if (TextUtils.equals((CharSequence)"-", (CharSequence)context.refund.getCreditCardNo())) {
            text = "-";
        }
        else {
            final DecimalFormat format = AmountFormatter.decimalFormat;
            // only the last four digits of a 19-character card number are shown
            text = ((context.refund.getCreditCardNo().length() == 19) ? context.refund.getCreditCardNo().substring(15, 19) : "-");
        }
        // For a 19-character value such as "1234 5678 9012 3456", substring(15, 19) gives "3456";
        // a value of length 16, or "-", is shown as "-".
        context.binding.cardFourNum.setText((CharSequence)text);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The binding has to exist before the toolbar and button lines below, because they reach
        // their views through it.
        this.binding = (ToolbarBindingBase) DataBindingUtil.setContentView(this, LayoutIds.activity_refund_apply_for);
        this.setSupportActionBar(this.binding.toolbar);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.toolbar.setNavigationIcon(DrawableIds.icon_nav_close);
        // The navigation (close) listener is variant 0 of RefundApplyClickListener; the refund
        // button uses variant 1, which was created in the constructor.
        this.binding.toolbar.setNavigationOnClickListener(new RefundApplyClickListener(this, 0));
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.orderNo = extras.getString("OrderNo");
            this.storeId = extras.getString("StoreID");
        }
        // The button is enabled and given its listener before the task starts, so it can respond
        // while loading is still in progress.
        this.binding.refund.setEnabled(true);
        this.binding.refund.setOnClickListener(this.submitListener);
        // THREAD_POOL_EXECUTOR runs this task in parallel instead of queuing it on AsyncTask's
        // default serial executor.
        new ActivityAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
