/*
 * Shows a breakdown of an order's total amount from values passed in the launching intent.
 * onCreate inflates the layout and looks up each required child view in a fixed order. If all are
 * found, it builds a RefundApplyBinding from the six text views, installs the layout with a back
 * toolbar and fills the texts. Any missing view ends the method with an exception that names the
 * view. The string fields hold the intent extras, and later code reads them only through this
 * path.
 */
package com.soltafen.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.RefundApplyBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public class TotalAmountDetailActivity extends BaseActivity {

    /**
     * The six string fields below are filled only when the intent has extras; otherwise they stay
     * null and their views keep the layout's own text.
     */
    public String amount;
    public String payAmount;
    public String orderAmount;
    public String storeCouponRedeem;
    public String date;
    public String deliveryAmount;
    /**
     * Set only when every required view was found; it is never assigned if onCreate throws.
     */
    public RefundApplyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root view becomes the activity content only after all
        // lookups succeed.
        View view = getLayoutInflater().inflate(LayoutIds.activity_total_amount_detail, null, false);
        // Every view of the layout must be present; the first missing one is reported at the end
        int id = ViewIds2.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, id);
        if(dateView != null){
            id = ViewIds2.delivery_pay;
            TextView deliveryPayView = (TextView) ViewBindings.findChildViewById(view, id);
            if(deliveryPayView != null){
                id = ViewIds2.delivery_pay_t;
                // This label view and the other "_t", toolbar and title lookups are only checked
                // for presence, and their references are not kept in the binding.
                if(ViewBindings.findChildViewById(view, id) != null){
                    id = ViewIds2.jkos_pay;
                    TextView jkosPayView = (TextView) ViewBindings.findChildViewById(view, id);
                    if(jkosPayView != null){
                        id = ViewIds2.jkos_pay_t;
                        if(ViewBindings.findChildViewById(view, id) != null){
                            id = ViewIds2.meal_pay;
                            TextView mealPayView = (TextView) ViewBindings.findChildViewById(view, id);
                            if(mealPayView != null){
                                id = ViewIds2.meal_pay_t;
                                if(ViewBindings.findChildViewById(view, id) != null){
                                    id = ViewIds2.toolbar;
                                    if(ViewBindings.findChildViewById(view, id) != null){
                                        id = ViewIds2.toolbar_title;
                                        if(ViewBindings.findChildViewById(view, id) != null){
                                            id = ViewIds2.total_amount;
                                            TextView totalAmountView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if(totalAmountView != null){
                                                id = ViewIds2.use_ticket;
                                                TextView useTicketView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if(useTicketView != null){
                                                    id = ViewIds2.use_ticket_t;
                                                    if(ViewBindings.findChildViewById(view, id) != null){
                                                        // The cast needs the layout's root to be a
                                                        // LinearLayout; any other root type throws
                                                        // ClassCastException here.
                                                        LinearLayout layout = (LinearLayout) view;
                                                        // Argument order must match the RefundApplyBinding
                                                        // constructor: root, date, delivery, jkos, meal,
                                                        // total, ticket.
                                                        binding = new RefundApplyBinding(layout, dateView, deliveryPayView,
                                                                jkosPayView, mealPayView, totalAmountView, useTicketView);
                                                        setContentView(layout);
                                                        setupBackToolbar();

                                                        // getExtras() returns null when the intent carries
                                                        // no extras, and then every field stays null.
                                                        Bundle bundle = getIntent().getExtras();
                                                        if(bundle != null){
                                                            amount = bundle.getString("Amount");
                                                            payAmount = bundle.getString("PayAmount");
                                                            orderAmount = bundle.getString("OrderAmount");
                                                            deliveryAmount = bundle.getString("DeliveryAmount");
                                                            storeCouponRedeem = bundle.getString("StoreCouponRedeem");
                                                            date = bundle.getString("Date");
                                                        }
                                                        // An empty or missing extra leaves that view's
                                                        // layout text untouched. For example, Amount "120"
                                                        // shows "$120", while "" shows the layout text
                                                        // unchanged.
                                                        if(!TextUtils.isEmpty(amount)){
                                                            binding.totalAmount.setText("$" + amount);
                                                        }
                                                        if(!TextUtils.isEmpty(storeCouponRedeem)){
                                                            binding.useTicket.setText("$" + storeCouponRedeem);
                                                        }
                                                        if(!TextUtils.isEmpty(payAmount)){
                                                            binding.jkosPay.setText("$" + payAmount);
                                                        }
                                                        if(!TextUtils.isEmpty(orderAmount)){
                                                            binding.mealPay.setText("$" + orderAmount);
                                                        }
                                                        // The date is shown as given, without the "$" prefix
                                                        // used for the amounts.
                                                        if(!TextUtils.isEmpty(date)){
                                                            binding.date.setText(date);
                                                        }
                                                        if(!TextUtils.isEmpty(deliveryAmount)){
                                                            binding.deliveryPay.setText("$" + deliveryAmount);
                                                        }
                                                        // Returning here is the only way past the nested
                                                        // checks that does not reach the throw below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID that was tried, which is the first one missing, so
        // getResourceName names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
