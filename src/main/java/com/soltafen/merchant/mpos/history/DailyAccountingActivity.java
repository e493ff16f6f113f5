/*
 * Fills one row per pay type from the DailyReceiptModel passed in the intent, and slides the
 * screen out downward when it closes. The presenter only holds a reference to this activity.
 * Without extras nothing is bound, and the screen keeps its layout as inflated.
 */
package com.soltafen.merchant.mpos.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.model.DailyAccountingModel;
import com.soltafen.merchant.mpos.model.DailyReceiptModel;

import java.text.NumberFormat;

import unnamed.AnimRes2;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * The day's totals by pay type (day total, JKO pay, VISA, MASTERCARD, JCB): sales count and
 * amount, refunds count and amount.
 */
public class DailyAccountingActivity extends BaseActivity {
    public DailyAccountingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_daily_accounting);
        presenter = new DailyAccountingPresenter();
        presenter.activity = this;
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        ((TextView) findViewById(ViewIds2.history_current_date)).setText(extras.getString("display_date"));
        // receipt.items is read without a null check, so whenever extras exist this parcelable
        // must be among them.
        DailyReceiptModel receipt = extras.getParcelable("daily_receipt_model");
        LinearLayout rows = findViewById(ViewIds2.daily_accounting_items_layout);
        // One formatter serves all rows, and its grouping follows the device locale. For example,
        // 12345 shows as "12,345" in an English locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        // Rows are added in the order of receipt.items; nothing is sorted here.
        for (Object item : receipt.items) {
            DailyAccountingModel model = (DailyAccountingModel) item;
            // attachToRoot is false so the parent's layout params apply, and the row is added
            // explicitly below. The last column adds sales and refunds: sales 1000 and refunds
            // -200 show "$800".
            View row = LayoutInflater.from(this).inflate(LayoutIds.layout_daily_accounting_item, rows, false);
            ((TextView) row.findViewById(ViewIds2.daily_accounting_method)).setText(model.date);
            // successCount holds the sales amount and totalAmount the refund amount (refund rows are negative).
            ((TextView) row.findViewById(ViewIds2.daily_accounting_sale_value)).setText(model.totalCount + " / $" + format.format(model.successCount));
            ((TextView) row.findViewById(ViewIds2.daily_accounting_refund_value)).setText(model.refundCount + " / $" + format.format(model.totalAmount));
            ((TextView) row.findViewById(ViewIds2.daily_accounting_amount_value)).setText("$" + format.format(model.successCount + model.totalAmount));
            rows.addView(row);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The custom animation is used only when the activity is finishing, so a pause for another
        // screen keeps the default transition.
        if (isFinishing()) {
            overridePendingTransition(AnimRes2.anim_bottom_to_down_in, AnimRes2.anim_bottom_to_down_out);
        }
    }
}
