/*
 * Shows the outcome of a face-pay transaction. onCreate builds the view binding by hand, reads a
 * pay code and an amount from the launching intent, passes the pay code through NativeBridge,
 * records the current time, shows a loading message and starts loadTask on the thread pool.
 * showResult fills the summary and detail rows from a JSON result, using setAmountText for the
 * order, coin and paid amounts, and reveals successLayoutV2 only at the end. The binding and the
 * cached resources field are both read by showResult and setAmountText, so onCreate must assign
 * them before either runs. onDestroy cancels loadTask so the load does not run on after the screen
 * is gone.
 */
package com.soltafen.merchant;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.soltafen.merchant.util.NativeBridge;
import com.soltafen.merchant.view.JkoTemplateLayout;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionFactory;
import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.AmountFormatter;
import unnamed.ErrorHandler;
import unnamed.FacePayResultBinding;
import unnamed.StringResources;
import unnamed.ViewClickHandler;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;
import unnamed.LayoutIds;

public class FacePayResultActivity extends BaseActivity {
    /**
     * Created along with the instance; onCreate attaches it to the bottom OK button once the
     * binding exists.
     */
    public final ViewClickHandler okClickHandler = new ViewClickHandler(8, this);
    public final ActivityHandler resultHelper = new ActivityHandler(this, this, new ActionFactory(20, this), 1);
    /**
     * Assigned only after onCreate has found every required view; until then it is null, and
     * showResult and the later steps of onCreate dereference it.
     */
    public FacePayResultBinding binding;
    /**
     * amount and payCode come from the intent extras Amount and PayCode, and payCode is then
     * replaced by its NativeBridge result; timestamp holds the creation time in milliseconds as a
     * decimal string.
     */
    public String amount, payCode, timestamp;
    /**
     * Kept so that onDestroy can cancel the load; it stays null if onCreate stops before starting
     * the task.
     */
    public ActivityAsyncTask loadTask;
    /**
     * Copy of getResources() cached in onCreate; showResult and setAmountText build their money
     * strings from it, so neither may run before onCreate assigns it.
     */
    public Resources resources;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fills the result screen from a JSON object. The amount fields are read with getInt, so a
     * missing or non-numeric BaseAmount, StoreCouponRedeem, JkoCouponRedeem, JKOSCoin or Amount
     * throws JSONException before successLayoutV2 is shown. CreditCardNo is read with optString,
     * and its row is simply hidden when the value is absent. The summary shows the order price and
     * the store discount; the detail block repeats both and adds the JkoCouponRedeem discount, the
     * coin deduction and the paid amount.
     */
    public static void showResult(FacePayResultActivity activity, JSONObject result) throws JSONException {
        // The summary price has no currency prefix and no fallback text, so a zero BaseAmount is
        // still shown as a formatted number.
        activity.setAmountText(activity.binding.subtitleOrderPrice, null, result.getInt("BaseAmount"), false, false);
        // A non-zero StoreCouponRedeem shows the store discount block; for example, 50 is shown
        // through subtitle_minus_money_prefix_with_money wrapping AmountFormatter.format(50).
        if (result.getInt("StoreCouponRedeem") != 0) {
            activity.binding.storeActivityGroup.setVisibility(View.VISIBLE);
            activity.binding.subtitleStoreActivityDiscountMoney.setText(activity.resources.getString(StringResources.subtitle_minus_money_prefix_with_money, AmountFormatter.format(result.getInt("StoreCouponRedeem"))));
            // Only redeem type 2 fills bate_number from StoreCouponRedeemVal, and that branch
            // leaves bateGroup's visibility as the layout set it; every other type hides the
            // group.
            if (result.getInt("StoreCouponRedeemType") == 2) {
                activity.binding.bateNumber.setText(result.getString("StoreCouponRedeemVal"));
            } else {
                activity.binding.bateGroup.setVisibility(View.GONE);
            }
            // StoreCouponRedeemRemark is read with getString, so it must be present whenever the
            // store discount is non-zero.
            activity.binding.activityInfo.setText(result.getString("StoreCouponRedeemRemark"));
        } else {
            // With no store discount, both the discount group and the bate group are hidden.
            activity.binding.storeActivityGroup.setVisibility(View.GONE);
            activity.binding.bateGroup.setVisibility(View.GONE);
        }
        TextView creditCardNumber = activity.binding.creditCardNumber;
        // optString returns an empty string for a missing key, and TextUtils.isEmpty treats that
        // the same as null, so an absent card number hides the card row instead of throwing.
        String creditCardNo = result.optString("CreditCardNo");
        Group creditCardGroup = activity.binding.creditCardGroup;
        if (TextUtils.isEmpty(creditCardNo)) {
            creditCardGroup.setVisibility(View.GONE);
        } else {
            creditCardNumber.setText(creditCardNo);
            creditCardGroup.setVisibility(View.VISIBLE);
        }
        // The detail order price uses the currency-prefix string (withPrefix true), unlike the
        // bare number in the summary.
        activity.setAmountText(activity.binding.detailOrderPriceValue, null, result.getInt("BaseAmount"), true, false);
        TextView storeActivityValue = activity.binding.detailStoreActivityValue;
        int storeCouponRedeem = result.getInt("StoreCouponRedeem");
        Group storeActivityGroup = activity.binding.detailStoreActivityGroup;
        // Zero hides the detail store row; the non-zero branch only sets the text and leaves the
        // row's visibility as inflated.
        if (storeCouponRedeem == 0) {
            storeActivityGroup.setVisibility(View.GONE);
        } else {
            storeActivityValue.setText(activity.resources.getString(StringResources.subtitle_minus_money_prefix_with_money, AmountFormatter.format(storeCouponRedeem)));
        }
        TextView jkosActivityValue = activity.binding.detailJkosActivityValue;
        // JkoCouponRedeem follows the store-row pattern: zero hides the row, and any other value
        // shows a minus-prefixed amount.
        int jkoCouponRedeem = result.getInt("JkoCouponRedeem");
        Group jkosActivityGroup = activity.binding.detailJkosActivityGroup;
        if (jkoCouponRedeem == 0) {
            jkosActivityGroup.setVisibility(View.GONE);
        } else {
            jkosActivityValue.setText(activity.resources.getString(StringResources.subtitle_minus_money_prefix_with_money, AmountFormatter.format(jkoCouponRedeem)));
        }
        // Trace for the coin row: JKOSCoin 0 with fallback "-" shows just "-", while JKOSCoin 30
        // shows the minus-prefix string around AmountFormatter.format(30).
        activity.setAmountText(activity.binding.detailJkosCoinValue, "-", result.getInt("JKOSCoin"), true, true);
        // The paid amount comes from the result's Amount field, not from the Amount intent extra
        // held in the amount field.
        activity.setAmountText(activity.binding.detailPayPriceValue, null, result.getInt("Amount"), true, false);
        // Revealed last, so the block appears only after every field above is set; a JSONException
        // thrown earlier leaves its visibility untouched.
        activity.binding.successLayoutV2.setVisibility(View.VISIBLE);
    }

    /**
     * Writes one money value into textView in one of three forms. A non-empty fallbackText
     * replaces a zero value. Otherwise withPrefix chooses between the plain AmountFormatter.format
     * output and a resource string wrapping it, and negative picks the minus or the plain
     * money-prefix string. For example, value 0 with fallback "-" gives "-", and value 0 with a
     * null fallback and withPrefix false gives AmountFormatter.format(0). negative has no effect
     * when withPrefix is false.
     */
    public final void setAmountText(TextView textView, String fallbackText, int value, boolean withPrefix, boolean negative) {
        // Both conditions are needed: a fallback never hides a non-zero value, and a null or empty
        // fallback never replaces a zero.
        if (!TextUtils.isEmpty(fallbackText) && value == 0) {
            textView.setText(fallbackText);
            return;
        }
        if (withPrefix) {
            // Reads the cached field, so onCreate must already have assigned resources.
            Resources resources = this.resources;
            if (negative) {
                textView.setText(resources.getString(StringResources.subtitle_minus_money_prefix_with_money, AmountFormatter.format(value)));
            } else {
                textView.setText(resources.getString(StringResources.subtitle_money_prefix_with_money, AmountFormatter.format(value)));
            }
        } else {
            textView.setText(AmountFormatter.format(value));
        }
    }

    /**
     * Inflates the layout without a parent, then checks every view the screen expects with one
     * nested lookup per ID. Only when all of them are found does it build the binding, set the
     * content view and start loading. Many lookups are only existence checks whose results are
     * dropped, so the layout must still contain those IDs even though the binding does not keep
     * them. Any miss falls through to the failure call at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With a null parent and attachToRoot false, the inflated tree stays standalone until
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_face_pay_result, null, false);
        // viewId is reassigned before every lookup, so when a lookup returns null it still holds
        // the missing ID and the failure message can name it.
        int viewId = ViewIds2.activity_info;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null when the ID is absent.
        TextView activityInfo = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (activityInfo != null) {
            viewId = ViewIds2.bate;
            // Presence-only check: the bate view must be in the layout but is not passed to the
            // binding.
            if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                viewId = ViewIds2.bate_group;
                Group bateGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                if (bateGroup != null) {
                    viewId = ViewIds2.bate_number;
                    TextView bateNumber = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (bateNumber != null) {
                        viewId = ViewIds2.bottom_btn_ok;
                        TextView bottomBtnOk = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (bottomBtnOk != null) {
                            viewId = ViewIds2.confirm_layout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                viewId = ViewIds2.container;
                                // The result is cast to JkoTemplateLayout, so the layout must
                                // declare that type for this ID or the cast throws
                                // ClassCastException.
                                JkoTemplateLayout container = (JkoTemplateLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (container != null) {
                                    viewId = ViewIds2.credit_card_block;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                        viewId = ViewIds2.credit_card_group;
                                        Group creditCardGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                        if (creditCardGroup != null) {
                                            viewId = ViewIds2.credit_card_number;
                                            TextView creditCardNumber = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (creditCardNumber != null) {
                                                viewId = ViewIds2.detail_jkos_activity_group;
                                                Group detailJkosActivityGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                if (detailJkosActivityGroup != null) {
                                                    viewId = ViewIds2.detail_jkos_activity_key;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                        viewId = ViewIds2.detail_jkos_activity_value;
                                                        TextView detailJkosActivityValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (detailJkosActivityValue != null) {
                                                            viewId = ViewIds2.detail_jkos_coin_group;
                                                            if (((Group) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                viewId = ViewIds2.detail_jkos_coin_key;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                    viewId = ViewIds2.detail_jkos_coin_value;
                                                                    TextView detailJkosCoinValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (detailJkosCoinValue != null) {
                                                                        viewId = ViewIds2.detail_order_price_key;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                            viewId = ViewIds2.detail_order_price_value;
                                                                            TextView detailOrderPriceValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (detailOrderPriceValue != null) {
                                                                                viewId = ViewIds2.detail_pay_price_key;
                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                    viewId = ViewIds2.detail_pay_price_value;
                                                                                    TextView detailPayPriceValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (detailPayPriceValue != null) {
                                                                                        viewId = ViewIds2.detail_store_activity_group;
                                                                                        Group detailStoreActivityGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (detailStoreActivityGroup != null) {
                                                                                            viewId = ViewIds2.detail_store_activity_key;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                viewId = ViewIds2.detail_store_activity_value;
                                                                                                TextView detailStoreActivityValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (detailStoreActivityValue != null) {
                                                                                                    viewId = ViewIds2.divider_activity_info;
                                                                                                    // The divider lookups are untyped View checks; these
                                                                                                    // views only need to exist, whatever their class.
                                                                                                    if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                        viewId = ViewIds2.divider_detail_jkos_activity;
                                                                                                        if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                            viewId = ViewIds2.divider_detail_jkos_coin;
                                                                                                            if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                viewId = ViewIds2.divider_detail_pay_price;
                                                                                                                if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                    viewId = ViewIds2.divider_detail_store_activity;
                                                                                                                    if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                        viewId = ViewIds2.divider_title_store_activity_discount;
                                                                                                                        if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                            viewId = ViewIds2.ic_activity_info;
                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                viewId = ViewIds2.load_progress;
                                                                                                                                // load_progress must exist here even though the
                                                                                                                                // binding does not hold it.
                                                                                                                                if (((ProgressBar) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                    viewId = ViewIds2.order_block;
                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                        viewId = ViewIds2.order_detail_block;
                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                            viewId = ViewIds2.space_credit_card_block;
                                                                                                                                            if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                                                viewId = ViewIds2.space_order_detail_block;
                                                                                                                                                if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                                                    viewId = ViewIds2.store_activity_group;
                                                                                                                                                    Group storeActivityGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                    if (storeActivityGroup != null) {
                                                                                                                                                        viewId = ViewIds2.subtitle_order_price;
                                                                                                                                                        TextView subtitleOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                        if (subtitleOrderPrice != null) {
                                                                                                                                                            viewId = ViewIds2.subtitle_order_price_prefix;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                viewId = ViewIds2.subtitle_store_activity_discount_money;
                                                                                                                                                                TextView subtitleStoreActivityDiscountMoney = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                if (subtitleStoreActivityDiscountMoney != null) {
                                                                                                                                                                    viewId = ViewIds2.success_icon;
                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                        viewId = ViewIds2.success_layout_v2;
                                                                                                                                                                        // success_layout_v2 must be a ScrollView; it is the
                                                                                                                                                                        // block that showResult reveals.
                                                                                                                                                                        ScrollView successLayoutV2 = (ScrollView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                        if (successLayoutV2 != null) {
                                                                                                                                                                            viewId = ViewIds2.title_order_price;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                                viewId = ViewIds2.title_store_activity_discount;
                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                                    viewId = ViewIds2.toolbar;
                                                                                                                                                                                    if (((Toolbar) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                                        viewId = ViewIds2.toolbar_title;
                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                                                                                                                                                            viewId = ViewIds2.v_foot_line;
                                                                                                                                                                                            // v_foot_line is the last required ID, so once it is
                                                                                                                                                                                            // found every earlier lookup has succeeded.
                                                                                                                                                                                            if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                                                                                                                                                // The inflated root itself is cast to
                                                                                                                                                                                                // ConstraintLayout, which the layout's top element
                                                                                                                                                                                                // must be.
                                                                                                                                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                                                                                                // The argument order must match the
                                                                                                                                                                                                // FacePayResultBinding constructor; neighbouring
                                                                                                                                                                                                // parameters share types such as TextView and Group,
                                                                                                                                                                                                // so a swap would still compile.
                                                                                                                                                                                                this.binding = new FacePayResultBinding(root, activityInfo, bateGroup, bateNumber, bottomBtnOk, container, creditCardGroup, creditCardNumber, detailJkosActivityGroup, detailJkosActivityValue, detailJkosCoinValue, detailOrderPriceValue, detailPayPriceValue, detailStoreActivityGroup, detailStoreActivityValue, storeActivityGroup, subtitleOrderPrice, subtitleStoreActivityDiscountMoney, successLayoutV2);
                                                                                                                                                                                                setContentView(root);
                                                                                                                                                                                                // The extras are read only when the intent carries a
                                                                                                                                                                                                // bundle.
                                                                                                                                                                                                Bundle intentBundle = getIntent().getExtras();
                                                                                                                                                                                                if (intentBundle != null) {
                                                                                                                                                                                                    this.payCode = intentBundle.getString("PayCode");
                                                                                                                                                                                                    this.amount = intentBundle.getString("Amount");
                                                                                                                                                                                                }
                                                                                                                                                                                                // Cached before loading starts, so showResult and
                                                                                                                                                                                                // setAmountText can use it.
                                                                                                                                                                                                this.resources = getResources();
                                                                                                                                                                                                // The pay code is transformed by the native helper before use
                                                                                                                                                                                                NativeBridge nativeBridge = new NativeBridge();
                                                                                                                                                                                                // Held in a local because the call's result takes
                                                                                                                                                                                                // the place of payCode.
                                                                                                                                                                                                String str = this.payCode;
                                                                                                                                                                                                this.payCode = nativeBridge.A35B72B0(str, str.length());
                                                                                                                                                                                                // Date.getTime gives milliseconds since the epoch,
                                                                                                                                                                                                // stored as a decimal string; for example, 1000
                                                                                                                                                                                                // becomes "1000".
                                                                                                                                                                                                this.timestamp = String.valueOf(new Date().getTime());
                                                                                                                                                                                                // The loading indicator with the transaction_load
                                                                                                                                                                                                // message goes up before the task starts.
                                                                                                                                                                                                showProgress(getString(StringResources.transaction_load));
                                                                                                                                                                                                // The OK listener is attached before loading, so the
                                                                                                                                                                                                // button responds from the start and not only once a
                                                                                                                                                                                                // result arrives.
                                                                                                                                                                                                this.binding.bottomBtnOk.setOnClickListener(this.okClickHandler);
                                                                                                                                                                                                // Stored in loadTask before it runs, so onDestroy
                                                                                                                                                                                                // can cancel it from this point on.
                                                                                                                                                                                                ActivityAsyncTask activityAsyncTask = new ActivityAsyncTask(this);
                                                                                                                                                                                                this.loadTask = activityAsyncTask;
                                                                                                                                                                                                // THREAD_POOL_EXECUTOR runs the task alongside other
                                                                                                                                                                                                // AsyncTasks instead of queuing it on the default
                                                                                                                                                                                                // serial executor.
                                                                                                                                                                                                activityAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                                                                                                                                                                // Returning here skips the failure call that is
                                                                                                                                                                                                // reserved for a missing view.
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
        // Reached only when a lookup returned null; getResourceName turns viewId into its
        // package:type/entry name for the message.
        ErrorHandler.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Cancels the load with interruption allowed before the base teardown; the null check covers a
     * create that never got as far as starting the task.
     */
    @Override
    public final void onDestroy() {
        ActivityAsyncTask activityAsyncTask = this.loadTask;
        if (activityAsyncTask != null) {
            activityAsyncTask.cancel(true);
        }
        super.onDestroy();
    }
}
