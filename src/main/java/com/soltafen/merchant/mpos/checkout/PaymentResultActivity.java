/*
 * onCreate builds a presenter that points back to this activity. It reads the success flag,
 * amount, card digits, receipt and optional override message from the extras that
 * PaymentProcessingActivity writes, fills the status and detail rows, and wires toolbar navigation
 * to close the screen. On a supported device with a receipt, the receipt is formatted and sent for
 * printing with a callback holding the presenter and receipt.
 */
package com.soltafen.merchant.mpos.checkout;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import unnamed.DeviceUtils;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.PrintCallback;
import unnamed.ReceiptFormatter;
import unnamed.ReceiptPrinter;
import unnamed.StringResources;
import unnamed.ViewIds2;

/**
 * This class shows the result of a payment together with its details.
 * On failure the reason is shown in a message.
 */
public class PaymentResultActivity extends BaseActivity implements PaymentResultContract$View {
  public TextView messageView;
  public LinearLayout detailList;
  public TextView statusText;
  public ImageView statusIcon;

  public ReceiptModel receipt;
  public PaymentResultPresenter presenter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.layout_checkout_payment_success);

    PaymentResultPresenter presenter = new PaymentResultPresenter();
    presenter.activity = this;
    presenter.hostActivity = this;
    this.presenter = presenter;

    // These defaults apply when the intent has no extras: a failure view with an empty amount and
    // no card digits.
    boolean success = false;
    String amount = "";
    String last_four = "";
    String overwriteMessage = "";

    Bundle b = getIntent().getExtras();
    if (b != null) {
      success = b.getBoolean("payment_success");
      last_four = b.getString("payment_card");
      // The amount arrives as a whole-number string, for example "150" becomes "$150".
      amount = "$" + b.getString("payment_amount");
      receipt = (ReceiptModel) b.getParcelable("payment_receipt");
      overwriteMessage = b.getString("payment_overwrite_msg");
    }
    
    detailList = findViewById(ViewIds2.payment_success_list_layout);
    statusText = findViewById(ViewIds2.payment_success_status);
    messageView = findViewById(ViewIds2.payment_msg);
    statusIcon = findViewById(ViewIds2.payment_status_icon);

    // Only a non-empty override message replaces the layout's text, and on success the message
    // view is hidden anyway.
    if (overwriteMessage != null && !overwriteMessage.equals("")) {
      messageView.setText(overwriteMessage);
    }

    Resources res = getResources();

    // On success the layout's default status is kept and the amount and card digits are listed. On
    // failure the status text and icon are swapped, the message is shown, and only the amount is
    // listed.
    if (success) {
      messageView.setVisibility(View.GONE);
      addDetailRow(res.getString(StringResources.order_price), amount);
      addDetailRow(res.getString(StringResources.string_checkout_card_last_number), last_four);
    } else {
      messageView.setVisibility(View.VISIBLE);
      statusText.setText(res.getString(StringResources.transaction_fails));
      statusIcon.setImageResource(DrawableIds.img_transaction_fail);
      addDetailRow(res.getString(StringResources.order_price), amount);
    }

    Toolbar toolbar = findViewById(ViewIds2.payment_success_tool_bar);
    toolbar.setNavigationOnClickListener(this::onHandleClick);

    // On supported devices the receipt is formatted and handed over for printing
    if (DeviceUtils.isSupported()) {
      // hostActivity was set to this activity above, so hostReceipt is this.receipt and
      // hostPresenter is this.presenter.
      PaymentResultActivity host = presenter.hostActivity;
      ReceiptModel hostReceipt = host.receipt;
      // Without a receipt, nothing is printed.
      if (hostReceipt != null) {
        PaymentResultPresenter hostPresenter = host.presenter;
        ContextWrapper context = hostPresenter.activity;
        if (DeviceUtils.isSupported()) {
          String receiptText = ReceiptFormatter.format(context, hostReceipt, true);
          ReceiptPrinter.print(context.getBaseContext(), receiptText, new PrintCallback(4, hostPresenter, hostReceipt));
        }
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  /**
   * Serves as the toolbar's navigation listener and closes the screen.
   */
  public void onHandleClick(View view) {
    finish();
    return;
  }

  public final void addDetailRow(String title, String value) {
    // Each row is inflated without a parent and appended to detailList, so rows appear in the
    // order of the calls.
    View detailInfoView = LayoutInflater.from(this).inflate(LayoutIds.layout_tran_detail_info, null);
    TextView tvTitle = detailInfoView.findViewById(ViewIds2.tran_detail_title);
    TextView textValue = detailInfoView.findViewById(ViewIds2.tran_detail_value);
    tvTitle.setText(title);
    textValue.setText(value);

    detailList.addView(detailInfoView);
  }
}
