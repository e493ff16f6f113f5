/*
 * Builds the merchant's Mine settings screen and routes its taps to other screens. onCreate copies
 * the store list and current store name from the host PosMainActivity's presenter, registers
 * posCallback with it, and reads the enabled function IDs saved under "Funcs". onCreateView then
 * uses those IDs to show or hide two rows and wires each row to onClick. onClick switches on the
 * tapped view's ID: most rows open an activity through open, the store row shows a store sheet,
 * and logout asks for confirmation first.
 */
package com.soltafen.merchant.mpos.mine;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.mpos.PosMainActivity;
import com.soltafen.merchant.mpos.view.ListItemView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.DialogButtonListener;
import unnamed.DialogClickListener;
import unnamed.JsonHttpClient;
import unnamed.LayoutIds;
import unnamed.PosCallback;
import unnamed.StoreSelectListener;
import unnamed.StoreSheetDialog;
import unnamed.StringResources;
import unnamed.TimeoutTimer;
import unnamed.ViewIds;

public class MineFragment extends Fragment implements View.OnClickListener, MineContract$View {

    public BaseActivity activity;
    public Resources resources;
    public TextView storeNameView;
    public StoreSheetDialog storeSheet;
    /**
     * Store names in the same order as stores, so an index here also picks the matching Store.
     */
    public ArrayList storeNames;
    /**
     * Function IDs parsed from the saved preferences; filled once in onCreate and read when the
     * rows are built.
     */
    public final ArrayList<Integer> enabledFuncIds = new ArrayList<>();
    public ImageView notifyView;
    /**
     * Name of the active store as read in onCreate, used to preselect it in the store sheet.
     */
    public String currentStoreName;
    public ArrayList stores;

    public final StoreSelectListener storeSelectListener = new StoreSelectListener(this);
    public final PosCallback posCallback = new PosCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        resources = getResources();
        TimeoutTimer timeoutTimer = new TimeoutTimer(3000L, 1000L);
        BaseActivity activity = (BaseActivity) getActivity();
        storeSheet = new StoreSheetDialog();
        storeNames = new ArrayList();
        // The host must be a PosMainActivity or these casts throw ClassCastException; the fragment
        // takes the presenter's store data as it stands now and registers posCallback as its
        // new-message listener.
        currentStoreName = ((PosMainActivity)getActivity()).presenter.storeName;
        stores = ((PosMainActivity) getActivity()).presenter.stores;
        ((PosMainActivity) getActivity()).presenter.newMessageListener = posCallback;
        // Each element is cast to Store, so a non-Store element throws here.
        for (Object storeObj : stores) {
            Store store = (Store) storeObj;
            storeNames.add(store.getName());
        }
        // The preference holds a JSON array of objects whose ID is a decimal string, e.g.
        // [{"ID":"8192"}] yields 8192.
        String response = AppConfig.getPrefs().getString("Funcs", "");
        JSONArray obj = JsonHttpClient.parseJsonArray(response);
        // Any bad entry ends parsing but keeps what came before: for [{"ID":"8192"},{"ID":"x"}],
        // 8192 is added, then the NumberFormatException stops the loop.
        try {
            for (int i = 0; i < obj.length(); i++) {
                JSONObject func = obj.getJSONObject(i);
                enabledFuncIds.add(Integer.parseInt(func.getString("ID")));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mineView = inflater.inflate(LayoutIds.layout_mine, container, false);
        notifyView = mineView.findViewById(ViewIds.mine_notify);
        notifyView.setOnClickListener(this);
        View hiddenView = mineView.findViewById(ViewIds.mine_hidden_view);
        hiddenView.setOnClickListener(this);
        View mineStroreName = mineView.findViewById(ViewIds.mine_store_name);
        mineStroreName.setOnClickListener(this);
        View mineSetRefundReason = mineView.findViewById(ViewIds.mine_set_refund_reason);
        mineSetRefundReason.setOnClickListener(this);
        View mineOrderPush = mineView.findViewById(ViewIds.mine_order_push_setting);
        mineOrderPush.setOnClickListener(this);
        View mineMerchantLoan = mineView.findViewById(ViewIds.mine_merchant_loan);
        mineMerchantLoan.setOnClickListener(this);
        View mineOpeningHour = mineView.findViewById(ViewIds.mine_opening_hour);
        mineOpeningHour.setOnClickListener(this);
        View minePhoto = mineView.findViewById(ViewIds.mine_store_photo);
        minePhoto.setOnClickListener(this);
        View mineJkosCoinReward = mineView.findViewById(ViewIds.mine_jkos_coin_reward);
        mineJkosCoinReward.setOnClickListener(this);
        View aboutMpos = mineView.findViewById(ViewIds.mine_about_mpos);
        aboutMpos.setOnClickListener(this);
        View mineLogoutView = mineView.findViewById(ViewIds.mine_logout);
        mineLogoutView.setOnClickListener(this);
        ListItemView mineSendCoupon = mineView.findViewById(ViewIds.mine_send_coupon);
        // Both rows appear only when their function ID was in the saved list; otherwise GONE
        // removes them from the layout.
        mineSendCoupon.setVisibility(enabledFuncIds.contains(8192) ? View.VISIBLE : View.GONE);
        mineSendCoupon.setOnClickListener(this);
        ListItemView ticketEvent = mineView.findViewById(ViewIds.mine_ticket_event_entrance);
        ticketEvent.setVisibility(enabledFuncIds.contains(65536) ? View.VISIBLE : View.GONE);
        ticketEvent.setOnClickListener(this);
        TextView versionView = mineView.findViewById(ViewIds.version_text);
        // The version shown is a fixed string formatted into the string resource.
        String versionText = resources.getString(StringResources.string_mine_version,
                "6.21.0.139");
        versionView.setText(versionText);
        return mineView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storeNameView = view.findViewById(ViewIds.store_name);
        // The presenter's name is read again here, so the title shows its value at view creation,
        // not the field set in onCreate.
        String currentStoreName = ((PosMainActivity)getActivity()).presenter.storeName;
        storeNameView.setText(currentStoreName);
    }

    @Override
    public final void onClick(View view) {
        // Dispatch is by view ID; the hidden view and the about row take no action, and an
        // unlisted ID does nothing.
        int vid = view.getId();
        if (vid == ViewIds.mine_hidden_view) {
            return;
        }
        else if (vid == ViewIds.mine_notify) {
            open(com.soltafen.merchant.JkosNewsActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_store_name) {
            // The sheet is refilled before each show; the preselected index comes from finding
            // currentStoreName in storeNames and is -1 when the name is absent, and picks go to
            // storeSelectListener.
            storeSheet.items = storeNames;
            storeSheet.viewId = LayoutIds.dialog_bottom_sheet_store;
            storeSheet.listener = storeSelectListener;
            int index = storeNames.indexOf(currentStoreName);
            storeSheet.selected = index;
            storeSheet.show(getActivity().getSupportFragmentManager(), "Dialog");
        }
        else if (vid == ViewIds.mine_set_refund_reason) {
            open(SetRefundReasonActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_order_push_setting) {
            open(com.soltafen.merchant.GcmSettingActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_merchant_loan) {
            // Web pages open in JKOPayWebViewActivity with the address in the "url" extra and a
            // fade instead of a slide.
            Bundle args = new Bundle();
            int flags = 0; // JKOPayWebViewActivity.defaultFlag, unused
            String loanUrl = "https://merchant-loan.example/loan";
            args.putString("url", loanUrl);
            open(com.soltafen.merchant.JKOPayWebViewActivity.class, args, false);
        }
        else if (vid == ViewIds.mine_opening_hour) {
            open(com.soltafen.merchant.BusinessHourManagementActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_store_photo) {
            open(com.soltafen.merchant.ImageManagementActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_jkos_coin_reward) {
            open(com.soltafen.merchant.JkosCoinFeedBackManagementActivity.class, null, true);
        }
        else if (vid == ViewIds.mine_about_mpos) {
            // no action for this entry
        }
        else if (vid == ViewIds.mine_logout) {
            // Logging out needs confirmation: OK goes to a DialogClickListener holding this
            // fragment, Cancel to a DialogButtonListener.
            AlertDialogBuilder loginErrorDialog = new AlertDialogBuilder(getActivity());
            loginErrorDialog.setTitle(StringResources.message_title);
            loginErrorDialog.setMessage(StringResources.logout_message);
            loginErrorDialog.setPositiveButton(StringResources.btn_ok,
                    new DialogClickListener(2, this));
            loginErrorDialog.setNegativeButton(StringResources.btn_cancel,
                    new DialogButtonListener(6));
            loginErrorDialog.show();
        } else if (vid == ViewIds.mine_send_coupon) {
            Bundle args = new Bundle();
            int flags = 0; // JKOPayWebViewActivity.defaultFlag, unused
            // The coupon page address comes from the saved "JkopayWebUrl" preference, falling back
            // to the string resource when unset.
            String sendCouponUrl = AppConfig.getPrefs().getString("JkopayWebUrl", AppConfig.context.getString(StringResources.jkopay_web_url));
            args.putString("url", sendCouponUrl);
            open(com.soltafen.merchant.JKOPayWebViewActivity.class, args, false);
        } else if (vid == ViewIds.mine_ticket_event_entrance) {
            open(com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity.class, null, true);
        }
    }


    /**
     * Starts screen from the host activity, copying args into the intent when given, then picks
     * the transition: a right-to-left slide when rightToLeft is true, else a fade.
     */
    private void open(Class<?> screen, Bundle args, boolean rightToLeft) {
        Intent intent = new Intent(activity, screen);
        if (args != null) {
            intent.putExtras(args);
        }
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply to this launch.
        if (rightToLeft) {
            activity.overridePendingTransition(unnamed.AnimRes2.anim_right_to_left_in, unnamed.AnimRes2.anim_right_to_left_out);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
