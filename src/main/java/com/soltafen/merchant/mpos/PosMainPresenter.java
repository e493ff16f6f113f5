/*
 * Holds the main screen's store selection and drives the account-state poll. reloadAccountState
 * cancels any pending request or timer, saves the current store and enqueues the request.
 * AccountStateCallback passes each response to handleAccountState and, while loading is set,
 * schedules the next poll after refreshInterval. onStoreSelected switches store and either
 * restarts the poll or hands over to HomeActivity.
 */
package com.soltafen.merchant.mpos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.api.Call;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.mpos.view.NavigationView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountStateTask;
import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.LiveDataObserverTwo;
import unnamed.StringResources;

public final class PosMainPresenter implements PosMainContract.Presenter {

    /**
     * activity and posActivity are the same PosMainActivity given to the constructor.
     */
    public final PosMainActivity activity;
    public final PosMainActivity posActivity;
    public final MyApplication application;

    public boolean loading;

    public Timer timer;
    public AccountStateTask timerTask;

    /**
     * Static, so every presenter shares it; AccountStateCallback uses it as the Timer delay in
     * milliseconds.
     */
    public static int refreshInterval;

    /**
     * True until the first successful response has selected the default navigation tab.
     */
    public boolean firstLoad;
    /**
     * Created once in the constructor; reloadAccountState cancels and re-enqueues this same call
     * object.
     */
    public final Call accountStateCall;
    public final AccountStateCallback accountStateCallback;
    public final LiveDataObserverTwo pollTask;

    public String storeId;
    public String storeName;
    public String gcmType;

    public final ArrayList stores;
    public String[] storeNames;

    public PosMainContract.Presenter.OnNewMessageListener newMessageListener;
    /**
     * Keeps its last value when a response has no NewMessage; the listener is told this value on
     * every successful response.
     */
    public boolean hasNewMessage;

    public String waitingTime;

    public boolean isPartner;
    public boolean mPosPartner;

    public PosMainPresenter(PosMainActivity posMainActivity) {

        stores = new ArrayList();
        firstLoad = true;

        accountStateCallback = new AccountStateCallback(this);
        pollTask = new LiveDataObserverTwo(11, this);

        this.activity = posMainActivity;
        this.application = posMainActivity.app;
        this.posActivity = posMainActivity;

        this.activity.presenter = this;

        refreshInterval = AppConfig.getRefreshInterval();
        accountStateCall = (new JkosServiceImpl(posMainActivity, application)).doGetAccountState();
    }

    /**
     * Saves the currently selected store and reloads its account state.
     */
    public final void reloadAccountState() {

        // The pending request, timer and timer task are cancelled first, so only the request
        // enqueued below is outstanding.
        Call call = accountStateCall;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

        TimerTask task = timerTask;
        if (task != null) {
            task.cancel();
        }

        AppConfig.setStoreId(storeId);

        // Each preference goes through its own editor and apply; LastUseStoreId is what onCreate
        // reads when no StoreId comes with the intent.
        SharedPreferences.Editor nameEditor = AppConfig.getPreferences().edit();
        nameEditor.putString("StoreName", storeName);
        nameEditor.apply();

        SharedPreferences.Editor partnerEditor = AppConfig.getPreferences().edit();
        partnerEditor.putBoolean("IsPartner", isPartner);
        partnerEditor.apply();

        SharedPreferences.Editor lastStoreEditor = AppConfig.getPreferences().edit();
        lastStoreEditor.putString("LastUseStoreId", storeId);
        lastStoreEditor.apply();

        AppConfig.setMPosPartner(mPosPartner);

        // Set before enqueueing so that the success callback schedules the next poll; both
        // callbacks dismiss the progress shown next.
        loading = true;

        posActivity.showProgress(posActivity.getString(StringResources.loading_data_load));
        accountStateCall.enqueue(accountStateCallback);
    }

    /**
     * Called when a different store has been selected.
     *
     * @param store   the new store
     * @param gcmType type identifier passed on to the home screen
     */
    public final void onStoreSelected(Store store, String gcmType) {

        storeId = store.getStoreID();
        storeName = store.getName();
        isPartner = store.isPartner();
        mPosPartner = store.isMPosPartner();

        AppConfig.setMPosPartner(mPosPartner);

        if (DeviceUtils.isPosMode()) {
            reloadAccountState();
        } else {

            // Outside POS mode the id travels only in the extras for HomeActivity, and this
            // activity finishes.
            Bundle extras = new Bundle();
            extras.putString("StoreId", storeId);
            extras.putString("GcmType", gcmType);

            BaseActivity activity = this.activity;
            activity.startActivityAndFinish(activity, HomeActivity.class, extras);
        }
    }

    /**
     * Result 1 means success; any other value shows Message as a toast. A missing Result, Message
     * or ResultObject throws and shows the online-error message instead.
     */
    public static void handleAccountState(PosMainPresenter presenter, JSONObject data) {

        PosMainActivity posActivity = presenter.posActivity;

        try {
            boolean result = data.getInt("Result") == 1;
            String message = data.getString("Message");

            if (result) {

                JSONObject jsonObject = data.getJSONObject("ResultObject");

                // the pause times and the transaction flag are read but not used
                if (!jsonObject.isNull("MealPauseTime")) {
                    jsonObject.getString("MealPauseTime");
                }

                if (!jsonObject.isNull("DeliveryPauseTime")) {
                    jsonObject.getString("DeliveryPauseTime");
                }

                if (!jsonObject.isNull("NewMessage")) {
                    presenter.hasNewMessage = jsonObject.getBoolean("NewMessage");
                }

                if (!jsonObject.isNull("PerWaitingTime")) {
                    String waitingTime = jsonObject.getString("PerWaitingTime");
                    presenter.waitingTime = waitingTime;
                }

                if (!jsonObject.isNull("NewTransaction")) {
                    jsonObject.getBoolean("NewTransaction");
                }

                // Written on every successful response, even when waitingTime has never been set
                // and is still null.
                AppConfig.setPerWaitingTime(presenter.waitingTime);

                PosMainContract.Presenter.OnNewMessageListener listener = presenter.newMessageListener;
                if (listener != null) {
                    listener.onNewMessage(presenter.hasNewMessage);
                }

                // Only the first successful response moves the navigation to its default item;
                // later polls leave the selected item as it is.
                if (presenter.firstLoad) {

                    NavigationView navigationView = posActivity.navigationView;
                    navigationView.setSelectedItemId(navigationView.defaultItemId);
                    presenter.firstLoad = false;
                }

                return;
            }

            posActivity.showToast(message);

        } catch (JSONException e) {

            e.printStackTrace();
            posActivity.showMessageById(posActivity, StringResources.onlineerror);
        }

        return;
    }
}
