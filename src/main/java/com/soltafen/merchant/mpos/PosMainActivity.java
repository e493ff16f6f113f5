/*
 * Runs the main point-of-sale screen. onCreate builds a PosMainPresenter, restores the store list
 * saved in preferences and picks the active store. It then either starts account-state polling in
 * POS mode or hands over to HomeActivity, and it also initialises the Nexsys payment SDK on those
 * devices and registers a back-press callback. The two click handlers serve the checkout keypad
 * and the history buttons, editing the fragments' views and calling their presenters. onNewIntent
 * switches store when a new intent names one in the list. The store state lives on the presenter,
 * which onCreate, the handlers and onNewIntent all share.
 */
package com.soltafen.merchant.mpos;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import callback.NexsysPaymentInit;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.checkout.CheckoutPresenter;
import com.soltafen.merchant.mpos.history.TransactionSearchActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.mpos.view.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.BackPressHandler;
import unnamed.BackPressedCallback;
import unnamed.DatePickerListener;
import unnamed.DeviceUtils;
import unnamed.JsonHttpClient;
import unnamed.LayoutIds;
import unnamed.NexsysInitCallback;
import unnamed.StringResources;
import unnamed.ViewIds;

public class PosMainActivity extends BaseActivity implements PosMainContract.View {

    /**
     * Assigned in onCreate; the PosMainPresenter constructor also stores itself here.
     */
    public PosMainPresenter presenter;
    /**
     * Hosts the checkout and history fragments; the click handlers reach the fragments through it
     * and do nothing while the wanted fragment is null.
     */
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(LayoutIds.activity_main);

        // Must come before the store setup below, which fills the presenter's fields.
        presenter = new PosMainPresenter(this);

        navigationView = (NavigationView) findViewById(ViewIds.navigationView);
        navigationView.setFragmentManager(this.getSupportFragmentManager());

        BaseBundle extras = this.getIntent().getExtras();

        PosMainPresenter presenter = this.presenter;
        PosMainActivity posActivity = presenter.activity;

        if (extras != null) {

            presenter.storeId = extras.getString("StoreId");

            extras.getBoolean("OpenJKOSNews");
            presenter.gcmType = extras.getString("GcmType");
        }

        PosMainPresenter.refreshInterval = AppConfig.getRefreshInterval();
        // An empty id, whether missing from the intent or never given, falls back to
        // LastUseStoreId, which reloadAccountState writes. If that is also missing the id stays
        // empty and the first store is chosen below.
        if (TextUtils.isEmpty(presenter.storeId)) {
            presenter.storeId = AppConfig.getPreferences().getString("LastUseStoreId", "");
        }

        // Creates the pictures directory when missing; mkdir makes only the final path element.
        String picturesPath = posActivity.getPicturesPath();
        File picturesDir = new File(picturesPath);
        if (!picturesDir.exists()) {
            picturesDir.mkdir();
        }

        BaseActivity activity = presenter.posActivity;
        ArrayList stores = presenter.stores;

        // A break out of this labelled block skips store selection and the start of polling or
        // navigation. The Nexsys setup and the back-press callback after it still run.
        storeSetup:
        {
            try {
                // parses store list

                String storeList = AppConfig.getPreferences().getString("StoreList", "");
                // An empty StoreList shows the token message here and again in the store-selection
                // branch below, which then breaks out because stores is empty.
                if (TextUtils.isEmpty(storeList)) {
                    activity.showMessageById(activity, StringResources.token_illegal);

                } else {

                    // Each entry must carry StoreID, Name, IsPartner and mPOSCheck. A missing key
                    // throws and goes to the catch below; stores already added before it stay in
                    // the list.
                    JSONArray jsonArray = JsonHttpClient.parseJsonArray(storeList);
                    int len = jsonArray.length();

                    for (int i = 0; i < len; ++i) {

                        Store store = new Store();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        store.setStoreID(jsonObject.getString("StoreID"));
                        store.setName(jsonObject.getString("Name"));
                        boolean partner = jsonObject.getBoolean("IsPartner");
                        // The presenter's isPartner holds the last store's flag until a store is
                        // selected below.
                        store.setIsPartner(presenter.isPartner = partner);
                        store.setMPosPartner(jsonObject.getBoolean("mPOSCheck"));

                        stores.add(store);
                    }
                }

                int size = stores.size();
                // store names array

                if (size > 0) {
                    // storeNames[i] is the name of stores.get(i); with no stores the array is not
                    // created.
                    String[] storeNames = new String[size];
                    for (int i = 0; i < size; ++i) {
                        storeNames[i] = ((Store) stores.get(i)).getName();
                    }
                    presenter.storeNames = storeNames;
                }

            } catch (Exception exception) {

                // A malformed list shows the same token message as an empty one and skips store
                // selection.
                exception.printStackTrace();
                activity.showMessageById(activity, StringResources.token_illegal);
                break storeSetup;
            }

            // store selection

            if (!TextUtils.isEmpty(presenter.storeId)) {

                // Linear search for the saved id: for example, with saved id B and stores A, B,
                // the match is found at i = 1 and B's name and flags are taken.
                if (stores.size() > 0) {

                    int i = 0;
                    while (true) {

                        if (i >= stores.size()) {
                            // the saved store is gone, fall back to the first one
                            presenter.storeId = ((Store) stores.get(0)).getStoreID();
                            presenter.storeName = ((Store) stores.get(0)).getName();
                            presenter.isPartner = ((Store) stores.get(0)).isPartner();
                            presenter.mPosPartner = ((Store) stores.get(0)).isMPosPartner();
                            // Unlike a match, this fallback writes nothing to AppConfig here; in
                            // POS mode reloadAccountState then saves the new id.
                            break;
                        }

                        if (presenter.storeId.equals(((Store) stores.get(i)).getStoreID())) {
                            presenter.storeName = ((Store) stores.get(i)).getName();
                            presenter.isPartner = ((Store) stores.get(i)).isPartner();
                            presenter.mPosPartner = ((Store) stores.get(i)).isMPosPartner();
                            AppConfig.setStoreId(presenter.storeId);
                            AppConfig.setMPosPartner(presenter.mPosPartner);
                            break;
                        }

                        i += 1;
                    }

                } else {
                    activity.showMessageById(activity, StringResources.token_illegal);
                    break storeSetup;
                }

            } else if (stores.size() > 0) {

                // With no saved id, the first store in the list becomes active.
                presenter.storeId = ((Store) stores.get(0)).getStoreID();
                presenter.storeName = ((Store) stores.get(0)).getName();
                presenter.isPartner = ((Store) stores.get(0)).isPartner();
                presenter.mPosPartner = ((Store) stores.get(0)).isMPosPartner();

                AppConfig.setStoreId(presenter.storeId);
                AppConfig.setMPosPartner(presenter.mPosPartner);
            } else {
                activity.showMessageById(activity, StringResources.token_illegal);
                break storeSetup;
            }

            // In POS mode the presenter starts the account-state poll on this screen. Otherwise
            // HomeActivity is opened with the store id and the intent's GcmType, and this activity
            // finishes.
            if (DeviceUtils.isPosMode()) {
                presenter.reloadAccountState();
            } else {

                Bundle homeExtras = new Bundle();
                homeExtras.putString("StoreId", presenter.storeId);
                homeExtras.putString("GcmType", presenter.gcmType);

                posActivity.startActivityAndFinish(posActivity, HomeActivity.class, homeExtras);
            }
        }

        // initialise the Nexsys payment SDK on supported devices

        if (DeviceUtils.isNexsysDevice()) {

            MyApplication app = this.app;

            Bundle nexsysConfig = new Bundle();

            // These keys and values go as they stand to NexsysPaymentInit.Execute, together with
            // the application object.
            nexsysConfig.putString("hostadress", "0.0.0.0");
            nexsysConfig.putInt("hostport", 8012);
            nexsysConfig.putInt("hostreceivetimeout", 30);

            nexsysConfig.putString("terminalid", "00000000");
            nexsysConfig.putString("merchantid", "000000000000000");
            nexsysConfig.putString("logEnable", "N");

            NexsysPaymentInit.Execute(app, nexsysConfig, new NexsysInitCallback(23));
        }

        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();

        LifecycleOwner owner = this;

        // Registering with this activity as lifecycle owner ties the callback to its lifecycle, so
        // the dispatcher drops it when the activity is destroyed.
        BackPressedCallback callback = new BackPressedCallback(5, this);
        dispatcher.addCallback(owner, callback);
    }

    /**
     * Single onClick target for the checkout keypad. It branches on the clicked view's id, edits
     * the expression in calcText, and for the payment buttons checks amountText before starting a
     * payment. After the digit and payment branches, the operator and leading-zero steps run on
     * every click. Only Delete and the payment buttons' stopping cases return early.
     */
    public void onCheckoutPageClickHandler(View view) {

        NavigationView navigationView = this.navigationView;
        CheckoutFragment checkoutFragment = navigationView.getCheckoutFragment();

        if (checkoutFragment != null) {

            int id = view.getId();

            TextView calcResultText = checkoutFragment.calcText;
            TextView amountText = checkoutFragment.amountText;

            // Both text views must exist; when either is null nothing is edited, but the delayed
            // task below is still posted.
            if (calcResultText != null && amountText != null) {

                String calcText = calcResultText.getText().toString();
                String amountTextString = amountText.getText().toString();

                // Delete drops the last character, so 12 becomes 1, and a single character becomes
                // 0 rather than empty. It returns before the delayed task is posted.
                if (id == ViewIds.checkout_calc_func_del) {

                    if (calcText.length() > 0) {

                        if (calcText.length() == 1) {

                            calcResultText.setText("0");

                        } else {
                            calcText = calcText.substring(0, calcText.length() - 1);
                            calcResultText.setText(calcText);
                        }
                    }
                    return;
                }

                // Clear empties the text and carries on; the empty check at the end then puts 0
                // back, so the display reads 0.
                if (id == ViewIds.checkout_button_clr) {
                    calcResultText.setText("");

                }

                // With empty text, lastChar is the empty string and a 0 is appended. After 5÷ a
                // zero press does nothing, while after 5× it gives 5×0.
                if (id == ViewIds.checkout_calc_num_0) {

                    String previousOperator = "";

                    String lastChar;
                    if (calcText.length() > 0) {

                        lastChar = calcText.substring(calcText.length() - 1, calcText.length());

                    } else {
                        lastChar = previousOperator;
                    }

                    // a zero may not directly follow the division operator
                    if (!lastChar.equals("\u00f7")) {
                        calcResultText.append("0");
                    }
                }

                // Digits simply append; a leading 0 is stripped further down, so pressing 0 then 7
                // reads 7.
                if (id == ViewIds.checkout_calc_num_1) {
                    calcResultText.append("1");
                }

                if (id == ViewIds.checkout_calc_num_2) {
                    calcResultText.append("2");
                }

                if (id == ViewIds.checkout_calc_num_3) {
                    calcResultText.append("3");
                }

                if (id == ViewIds.checkout_calc_num_4) {
                    calcResultText.append("4");
                }

                if (id == ViewIds.checkout_calc_num_5) {
                    calcResultText.append("5");
                }

                if (id == ViewIds.checkout_calc_num_6) {
                    calcResultText.append("6");
                }

                if (id == ViewIds.checkout_calc_num_7) {
                    calcResultText.append("7");
                }

                if (id == ViewIds.checkout_calc_num_8) {
                    calcResultText.append("8");
                }

                if (id == ViewIds.checkout_calc_num_9) {
                    calcResultText.append("9");
                }

                // Equals validates amountText and copies it into calcText rather than evaluating
                // calcText. An invalid amount shows a dialog and resets both views to 0.
                if (id == ViewIds.checkout_calc_num_equals) {

                    CheckoutPresenter presenter = checkoutFragment.presenter;
                    String text = checkoutFragment.amountText.getText().toString();

                    boolean isValid = presenter.isValidAmount(text);
                    if (isValid) {

                        // sets calc result text = amount
                        calcResultText.setText(checkoutFragment.amountText.getText());

                    } else {

                        BaseActivity baseActivity = (BaseActivity) checkoutFragment.getActivity();

                        Resources resources = checkoutFragment.getResources();
                        int string_checkout_invalid_amount = StringResources.string_checkout_invalid_amount;
                        String message = resources.getString(string_checkout_invalid_amount);

                        baseActivity.showDialog(message, null);
                        calcResultText.setText("0");
                        amountText.setText("0");
                    }
                }

                // A dot needs a non-empty expression that does not end in an operator. A dot
                // anywhere in the text blocks another, so 1.5+2 takes no second dot.
                if (id == ViewIds.checkout_calc_num_dot) {

                    CheckoutPresenter presenter = checkoutFragment.presenter;
                    boolean mismatch = presenter.endsWithOperator(calcText);
                    if (!mismatch && calcText.length() > 0) {

                        if (!calcText.contains(".")) {
                            calcResultText.append(".");
                        }
                    }
                }

                // Both payment buttons check in the same order. A zero amount shows a toast, an
                // invalid one a dialog, and an amount with a decimal point asks for confirmation
                // (true for this button, false for card). Only a whole, valid amount goes straight
                // to startLogin here or to startSystexPayment below.
                if (id == ViewIds.checkout_button_jko) {

                    if (checkoutFragment.presenter.isZeroAmount(amountTextString)) {
                        checkoutFragment.showToast(checkoutFragment.getString(StringResources.string_checkout_msg));
                        return;

                    } else if (!checkoutFragment.presenter.isValidAmount(amountTextString)) {

                        BaseActivity baseActivity = (BaseActivity) checkoutFragment.getActivity();

                        Resources resources = checkoutFragment.getResources();
                        int string_checkout_invalid_amount = StringResources.string_checkout_invalid_amount;
                        String message = resources.getString(string_checkout_invalid_amount);

                        baseActivity.showDialog(message, null);
                        return;

                    } else {

                        if (amountTextString.contains(".")) {
                            checkoutFragment.showConfirmDialog(true);
                            return;
                        } else {
                            checkoutFragment.presenter.startLogin();
                        }
                    }
                }

                if (id == ViewIds.checkout_button_credit_card) {

                    // Re-reads amountText, which holds the same text as amountTextString read at
                    // the top, since no branch reached by this id changes it.
                    String amount_checkoutFragment = checkoutFragment.amountText.getText().toString();

                    if (checkoutFragment.presenter.isZeroAmount(amount_checkoutFragment)) {
                        checkoutFragment.showToast(checkoutFragment.getString(StringResources.string_checkout_msg));
                        return;

                    } else if (!checkoutFragment.presenter.isValidAmount(amount_checkoutFragment)) {
                        BaseActivity baseActivity = (BaseActivity) checkoutFragment.getActivity();

                        Resources resources = checkoutFragment.getResources();
                        int string_checkout_invalid_amount = StringResources.string_checkout_invalid_amount;
                        String message = resources.getString(string_checkout_invalid_amount);

                        baseActivity.showDialog(message, null);
                        return;

                    } else {

                        if (amountTextString.contains(".")) {
                            checkoutFragment.showConfirmDialog(false);
                            return;
                        } else {
                            checkoutFragment.startSystexPayment();
                        }
                    }
                }

                // Re-read after the digit branches, so it already includes any digit appended by
                // this click.
                String str_calc = checkoutFragment.calcText.getText().toString();
                CheckoutPresenter presenter = checkoutFragment.presenter;

                // operators are not added to an empty or zero input, nor after a trailing operator or dot
                boolean endsWithOperator;
                // For example, 12 then + gives 12+, while on 0 or empty text an operator is
                // ignored. When the last character is an operator or a dot,
                // presenter.endsWithOperator decides whether the new operator is dropped.
                if (str_calc.length() <= 0 || str_calc.equals("0")) {
                    endsWithOperator = true;

                } else {

                    if (str_calc.length() > 0) {

                        // selects last character for operator check
                        String operatorVariable = str_calc.substring(str_calc.length() - 1, str_calc.length());
                        if (CheckoutPresenter.isOperator(operatorVariable) || operatorVariable.equals(".")) {

                            endsWithOperator = presenter.endsWithOperator(str_calc);
                        } else {
                            endsWithOperator = false;
                        }

                    } else {
                        endsWithOperator = false;
                    }
                }
                if (!endsWithOperator) {

                    if (id == ViewIds.checkout_calc_func_divide) {
                        calcResultText = checkoutFragment.calcText;
                        calcResultText.append("\u00f7");
                    }

                    if (id == ViewIds.checkout_calc_func_multiply) {
                        calcResultText = checkoutFragment.calcText;
                        calcResultText.append("\u00d7");
                    }

                    if (id == ViewIds.checkout_calc_func_subtract) {
                        calcResultText = checkoutFragment.calcText;
                        calcResultText.append("-");
                    }

                    if (id == ViewIds.checkout_calc_func_plus) {
                        calcResultText = checkoutFragment.calcText;
                        calcResultText.append("+");
                    }
                }

                // Only one leading 0 is stripped per click and a leading 0. is kept, so 07 becomes
                // 7 but 0.5 stays.
                str_calc = checkoutFragment.calcText.getText().toString();
                if (str_calc.length() > 1) {
                    boolean equals = str_calc.substring(0, 1).equals("0");
                    if (equals && !str_calc.startsWith("0.")) {
                        checkoutFragment.calcText.setText(str_calc.substring(1, str_calc.length()));
                    }
                }

                // str_calc was read before the strip, which fires only on two or more characters.
                // So this adds 0 only when the text was already empty, as after Clear.
                if (str_calc.isEmpty()) {
                    checkoutFragment.calcText.append("0");
                }
            }

            // delay handler
            checkoutFragment.calcScrollView.postDelayed(new BackPressHandler(4, checkoutFragment), 100L);
        }
    }

    /**
     * Single onClick target for the history buttons, dispatched by view id; it does nothing while
     * NavigationView returns no history fragment.
     */
    public void onHistoryPageClickHandler(View view) {

        NavigationView navigationView = this.navigationView;
        HistoryFragment historyFragment = navigationView.getHistoryFragment();

        if (historyFragment != null) {

            int id = view.getId();

            if (id == ViewIds.history_selected_date) {

                // The picker opens on today's date; Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects. The chosen date goes to a DatePickerListener built on
                // the fragment.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

                Context context = historyFragment.requireContext();
                DatePickerListener datePickerListener = new DatePickerListener(historyFragment);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context, datePickerListener, year, month, day_of_month);
                datePickerDialog.show();
            }

            if (id == ViewIds.history_search_button) {

                // Passes the date label's text and the fragment's filteredList to
                // TransactionSearchActivity; putParcelableArrayList needs filteredList to be an
                // ArrayList of Parcelable items.
                Bundle bundle = new Bundle();
                String date = historyFragment.selectedDateView.getText().toString();

                bundle.putString("key_selected_date", date);

                bundle.putParcelableArrayList("key_transaction_list", historyFragment.filteredList);

                BaseActivity baseActivity = historyFragment.activity;
                baseActivity.startActivityRightToLeft(baseActivity, TransactionSearchActivity.class, bundle);
            }

            if (id == ViewIds.history_daily_accounting_button) {
                historyFragment.presenter.loadTransactions();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        this.setIntent(intent);

        BaseBundle extras = intent.getExtras();
        if (extras != null) {

            String storeId = extras.getString("StoreId");
            // Only a non-empty StoreId that matches a loaded store changes anything. If store
            // setup failed in onCreate, the list is empty and the intent is ignored.
            if (storeId != null && !storeId.isEmpty()) {

                // changes a store to the active store

                ArrayList stores = this.presenter.stores;
                int size = stores.size();

                int i = 0;
                // The loop does not stop at a match, so every store with that id calls
                // onStoreSelected. Outside POS mode that call starts HomeActivity and finishes
                // this activity.
                while (i < size) {

                    Object object = stores.get(i);
                    i += 1;

                    Store store = (Store) object;
                    if (store.getStoreID().equals(storeId)) {

                        String gcmType = extras.getString("GcmType");
                        this.presenter.onStoreSelected(store, gcmType);
                    }
                }
            }
        }
    }
}
