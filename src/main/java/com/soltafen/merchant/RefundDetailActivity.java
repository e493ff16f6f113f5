/*
 * Shows the details of a completed refund using only the values passed in the launching intent.
 * onCreate copies the needed extras into fields and sets up a toolbar with a back icon. It then
 * writes each field into its view, using "-", "0" or a hidden row when a value is empty. The
 * fields are assigned and read only inside onCreate.
 */
package com.soltafen.merchant;

import android.view.View;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;

import unnamed.ActivityRefundDetailBinding;
import unnamed.AmountFormatter;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;
import unnamed.DataBindingUtil;

public class RefundDetailActivity extends BaseActivity
{

    /**
     * These fields copy intent extras in onCreate. Without extras the strings stay null, the ints
     * stay 0 and twqr stays false.
     */
    public String baseAmountStr;
    public ActivityRefundDetailBinding binding;
    public int deliveryFee;
    public int deliveryMethodType;
    public String noneDiscountAmount;
    public String reason;
    public String refundAmountStr;

    public String type;
    public String dateTime;
    public String payBackStr;
    public String title;
    public String amountStr;
    public String payDiscount;
    public String tel;
    public String storeJkosCoin;
    public String creditCardNo;
    public String storeCouponRedeemStr;
    public String jkoCouponRedeemStr;
    public String acquiringInstitution;
    public String paymentAccount;
    public boolean twqr;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityRefundDetailBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_refund_detail);
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Some keys are read without keeping the result; only the keys assigned to fields
            // affect what is displayed.
            extras.getString("RefundID");
            extras.getString("StoreID");
            extras.getString("MemberID");
            this.tel = extras.getString("Tel");
            this.type = extras.getString("Type");
            extras.getString("Amount");
            this.amountStr = extras.getString("AmountStr");
            extras.getString("RefundAmount");
            this.refundAmountStr = extras.getString("RefundAmountStr");
            extras.getString("PayBack");
            this.payBackStr = extras.getString("PayBackStr");
            this.title = extras.getString("Title");
            this.reason = extras.getString("Reason");
            extras.getString("PromotionDiscount");
            extras.getString("PromotionDiscountStr");
            extras.getString("OrderNo");
            extras.getBoolean("HasPayDiscount");
            this.payDiscount = extras.getString("PayDiscount");
            extras.getString("BaseAmount");
            this.baseAmountStr = extras.getString("BaseAmountStr");
            this.noneDiscountAmount = extras.getString("NoneDiscountAmount");
            extras.getString("TakeNo");
            this.dateTime = extras.getString("DateTime");
            // Bundle.getInt returns 0 for a missing key, so a missing delivery method never
            // matches the value 2 checked below.
            this.deliveryMethodType = extras.getInt("DeliveryMethodType");
            this.deliveryFee = extras.getInt("DeliveryFee");
            this.storeJkosCoin = extras.getString("StoreJkosCoin");
            this.creditCardNo = extras.getString("CreditCardNo");
            extras.getInt("StoreCouponRedeem");
            this.storeCouponRedeemStr = extras.getString("StoreCouponRedeemStr");
            extras.getInt("JkoCouponRedeem");
            this.jkoCouponRedeemStr = extras.getString("JkoCouponRedeemStr");
            // A missing "IsTwqr" key reads as false, which selects the phone-number display.
            this.twqr = extras.getBoolean("IsTwqr");
            this.acquiringInstitution = extras.getString("AcquiringInstitution");
            this.paymentAccount = extras.getString("PaymentAccount");
        }
        // The toolbar is looked up by ID instead of through the binding.
        final Toolbar toolbar = (Toolbar)this.findViewById(ViewIds2.toolbar);
        final ImageView imageView = (ImageView)toolbar.findViewById(ViewIds2.print);
        this.setSupportActionBar(toolbar);
        final ActionBar supportActionBar = this.getSupportActionBar();
        // getSupportActionBar may return null, so the title and up-button settings are applied
        // only when a bar exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(DrawableIds.icon_nav_back);
        toolbar.setNavigationOnClickListener(new ViewClickHandler(3, this));
        this.binding.customer.setText((CharSequence)this.tel);
        // TWQR refunds replace the phone number with the formatted institution and account string.
        if (!this.twqr) {
            this.binding.customer.setText((CharSequence)this.tel);
        }
        else {
            final String institutionAndAccount = this.getString(StringResources.transaction_customer_institution_and_account, this.acquiringInstitution, this.paymentAccount);
            this.binding.customer.setText((CharSequence)institutionAndAccount);
        }
        this.binding.transactionDate.setText((CharSequence)this.dateTime);
        // Only type "1" gets a label here; for any other type, the view keeps the layout's default
        // text.
        if ("1".equals(this.type)) {
            this.binding.transactionType.setText((CharSequence)"\u652f\u4ed8(\u9000)");
        }
        this.binding.orderPrice.setText((CharSequence)this.amountStr);
        this.binding.refundPrice.setText((CharSequence)this.refundAmountStr);
        this.binding.refundJkosCoins.setText((CharSequence)this.payBackStr);
        this.binding.storeName.setText((CharSequence)this.title);
        final TextView reasonView = this.binding.returnReason;
        String text;
        // A null or empty reason is shown as "-".
        if (TextUtils.isEmpty((CharSequence)this.reason)) {
            text = "-";
        }
        else {
            text = this.reason;
        }
        reasonView.setText((CharSequence)text);
        this.binding.baseAmount.setText((CharSequence)this.baseAmountStr);
        this.binding.payDiscount.setText((CharSequence)this.payDiscount);
        this.binding.noneDiscountAmount.setText((CharSequence)("$" + this.noneDiscountAmount));
        // The delivery-fee row appears only for type "4" with delivery method 2.
        if ("4".equals(this.type) && this.deliveryMethodType == 2) {
            this.binding.jkosDeliveryFeeLayout.setVisibility(View.VISIBLE);
            this.binding.deliveryFee.setText((CharSequence)("$" + this.deliveryFee));
        }
        else {
            this.binding.jkosDeliveryFeeLayout.setVisibility(View.GONE);
        }
        // A null, empty or "-" store coin value is shown as "0", the same as on the apply screen.
        if (TextUtils.isEmpty((CharSequence)this.storeJkosCoin) || "-".equals(this.storeJkosCoin)) {
            this.binding.storeJkosCoin.setText((CharSequence)"0");
        }
        else {
            this.binding.storeJkosCoin.setText((CharSequence)this.storeJkosCoin);
        }
        // Unlike the apply screen, a missing card number here writes "-" explicitly.
        if (TextUtils.isEmpty((CharSequence)this.creditCardNo)) {
            this.binding.cardFourNum.setText((CharSequence)"-");
        }
        else {
            final DecimalFormat format = AmountFormatter.decimalFormat;
            // only the last four digits of a 19-character card number are shown
            final String text2 = ((this.creditCardNo.length() == 19) ? this.creditCardNo.substring(15, 19) : "-");
            // For example, "1234 5678 9012 3456" (19 characters) shows "3456"; a 16-digit number
            // without spaces shows "-".
            this.binding.cardFourNum.setText((CharSequence)text2);
        }
        // A coupon row is hidden when its string is null or empty; otherwise it is shown with that
        // string.
        this.binding.refundStoreCouponRedeemLayout.setVisibility(TextUtils.isEmpty((CharSequence)this.storeCouponRedeemStr) ? View.GONE : View.VISIBLE);
        this.binding.refundStoreCouponRedeem.setText((CharSequence)this.storeCouponRedeemStr);
        this.binding.refundJkoCouponRedeemLayout.setVisibility(TextUtils.isEmpty((CharSequence)this.jkoCouponRedeemStr) ? 8 : 0);
        this.binding.refundJkoCouponRedeem.setText((CharSequence)this.jkoCouponRedeemStr);
    }
}
