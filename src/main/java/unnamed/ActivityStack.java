/*
 * Routes the load callbacks of several merchant screens through one class: the mode fixed at
 * construction picks a branch in every method, and target is the screen that branch casts to and
 * updates. onSetup starts a screen's first ActivityAsyncTask, and onTimeout builds a fresh one and
 * hands it to the screen's retryTask. onResponse then reads the JSON envelope in Message.obj,
 * where Result 1 means success and any other value shows Message to the user. For the refund list,
 * onSetup, onTimeout and onResponse share the screen's refreshTimer and accountStateTask fields:
 * the first two cancel and clear them, and onResponse recreates them only when both are null.
 * onChanged receives observed values for the history and login screens.
 */
package unnamed;

import android.view.View;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.ImageManagePhoto;
import com.soltafen.merchant.model.Refund;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.presentation.login.LoginActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; mode selects which behaviour an instance provides.
 * The modes the built screens use: 13 (gallery photos), 18 (mPOS update prompt), 19 (home
 * function info), 20 (store images), 21 (cashback setting load), 25 (login messages) and 28 (the
 * day's transactions, the default). The other modes R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/ActivityStack.java.
 */
public final class ActivityStack implements Observer, ResponseListener {
    /**
     * Never changes after construction. Each method switches on it, and a mode that a method does
     * not list falls into that method's default branch, so the target must suit the branch that
     * each called method will take.
     */
    public final int mode;
    /**
     * Cast without a check in every branch, so a target of the wrong type fails with
     * ClassCastException only when a callback fires, not at construction.
     */
    public Object target;

    /**
     * Both values are stored as given; nothing checks that mode and target agree.
     */
    public ActivityStack(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each branch runs its task on AsyncTask.THREAD_POOL_EXECUTOR, so the load can run alongside
     * other AsyncTasks instead of waiting on the serial default executor.
     */
    @Override
    public void onSetup() {
        switch (this.mode) {
            case 13: {
                // The task is kept in initTask before it starts, and onTimeout replaces it the
                // same way, so the field refers to the latest attempt.
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                (activity.initTask = new ActivityAsyncTask(activity, 3)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 19: {
                HomeActivity activity = (HomeActivity) this.target;
                // Any pending refresh is stopped before the new load: the refresh thread is
                // interrupted and the timer and its task are cancelled, so a scheduled
                // AccountStateTask cannot fire mid-load. The cancelled timer stays in its field,
                // but onResponse assigns a new Timer before it schedules again.
                Thread thread = activity.refreshThread;
                if (thread != null) {
                    thread.interrupt();
                }
                Timer timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                }
                TimerTask timerTask = activity.refreshTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                (activity.loadTask = new ActivityAsyncTask(activity, 9)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                // Unlike modes 13 and 19, the started task is not stored on the screen.
                new ActivityAsyncTask(activity, 11).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 21: {
                JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity) this.target;
                new ActivityAsyncTask(activity, 15).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            // Any mode not listed above must hold a NewRefundListActivity, or the cast throws.
            // As in onTimeout, the cancelled timer and task are nulled here, so onResponse
            // schedules a new periodic refresh after a load started from this path.
            default: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Timer timer = activity.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.refreshTimer = null;
                }
                TimerTask timerTask = activity.accountStateTask;
                if (timerTask != null) {
                    timerTask.cancel();
                    activity.accountStateTask = null;
                }
                (activity.refreshTask = new ActivityAsyncTask(activity, 22)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
        }
    }

    /**
     * Mode 18 ignores the emitted value and treats any emission as the cue to offer an update.
     * Every other mode expects a String, or null, and passes it to the login screen's showMessage.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.mode) {
            case 18: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                // Needs the fragment's view to exist, since getView() is dereferenced. The text
                // announces that a new app version is available, and duration 0 is
                // Snackbar.LENGTH_LONG. The action, labelled to go and update, runs the fragment's
                // updateClickListener.
                Snackbar snackbar = Snackbar.make(fragment.getView().findViewById(ViewIds2.cl_history),
                        "有新版 App 可以更新囉！", 0)
                        .setAction("前往更新", fragment.updateClickListener);
                snackbar.getView().setBackgroundResource(ColorResources.gray_300);
                snackbar.show();
                return;
            }
            default: {
                ((LoginActivity) this.target).showMessage((String) value);
                return;
            }
        }
    }

    /**
     * Handles the answer to the load started by onSetup or onTimeout; message.obj must be a
     * JSONObject holding Result and Message. Branches 13, 20 and 21 catch only JSONException, so a
     * wrong obj type escapes this method there. Branch 19 and the default catch every Exception
     * and just print it.
     */
    @Override
    public void onResponse(Message message) {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                        return;
                    }
                    JSONObject resultObject = object.getJSONObject("ResultObject");
                    // A missing or JSON-null Images still refreshes the grid from whatever
                    // activity.photos already holds. New photos are added without clearing the
                    // list first.
                    if (!resultObject.isNull("Images")) {
                        JSONArray imageArray = resultObject.getJSONArray("Images");
                        int count = imageArray.length();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                ImageManagePhoto photo = new ImageManagePhoto(imageArray.getJSONObject(index));
                                // Type 4 is left out of this screen. Type 2 is inserted at the
                                // front and the rest keep server order. From an empty list, types
                                // [1, 2a, 4, 2b] end as [2b, 2a, 1], since each type 2 goes in
                                // ahead of the one before it.
                                if (photo.getImageType() == 4) {
                                    continue;
                                }
                                int photoType = photo.getImageType();
                                ArrayList photos = activity.photos;
                                if (photoType == 2) {
                                    photos.add(0, photo);
                                } else {
                                    photos.add(photo);
                                }
                            }
                        }
                    }
                    EditGalleryPhotoActivity.refreshPhotoGrid(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 19: {
                HomeActivity activity = (HomeActivity) this.target;
                try {
                    JSONObject json = (JSONObject) message.obj;
                    int result = json.getInt("Result");
                    String responseMessage = json.getString("Message");
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                    } else {
                        JSONObject resultObject = json.getJSONObject("ResultObject");
                        if (!resultObject.isNull("HasMeal")) {
                            resultObject.getInt("HasMeal");
                        }
                        if (!resultObject.isNull("HasDelivery")) {
                            resultObject.getInt("HasDelivery");
                        }
                        if (!resultObject.isNull("MealPauseTime")) {
                            resultObject.getString("MealPauseTime");
                        }
                        if (!resultObject.isNull("DeliveryPauseTime")) {
                            resultObject.getString("DeliveryPauseTime");
                        }
                        // Each pending field keeps its previous value when its key is absent or
                        // null. The adapter, the saved waiting time and the bell icon below are
                        // then refreshed from those kept values.
                        if (!resultObject.isNull("NewMessage")) {
                            activity.pendingRefresh = resultObject.getBoolean("NewMessage");
                        }
                        if (!resultObject.isNull("PerWaitingTime")) {
                            activity.pendingStoreId = resultObject.getString("PerWaitingTime");
                        }
                        if (!resultObject.isNull("NewTransaction")) {
                            activity.pendingFlag = resultObject.getBoolean("NewTransaction");
                        }
                        // The saved value is whatever PerWaitingTime last supplied, possibly in an
                        // earlier response.
                        AppConfig.savePerWaitingTime(activity.pendingStoreId);
                        activity.adapter.showNewTransaction = activity.pendingFlag;
                        // The store switch disabled the tiles until this load answers.
                        activity.adapter.enabled = true;
                        activity.adapter.notifyDataSetChanged();
                        if (activity.pendingRefresh) {
                            ((ImageView) activity.binding.comment).setImageResource(DrawableIds.ic_appbar_bell_active_44);
                        } else {
                            ((ImageView) activity.binding.comment).setImageResource(DrawableIds.ic_appbar_bell_44);
                        }
                    }
                    // Runs after failures as well as successes. When pendingLoad is set, one
                    // AccountStateTask is scheduled to run a single time on a new Timer,
                    // HomeActivity.accountType milliseconds from now, rather than at a fixed rate.
                    if (activity.pendingLoad) {
                        activity.timer = new Timer();
                        AccountStateTask task = activity.refreshTask = new AccountStateTask(0, activity);
                        activity.timer.schedule(task, HomeActivity.accountType);
                    }
                    // Only a gcmType equal to the literal checked below opens the news screen. It
                    // is cleared first so the screen opens once; any other non-empty value returns
                    // here and stays set.
                    if (!TextUtils.isEmpty(activity.gcmType)) {
                        String type = activity.gcmType;
                        if (type.hashCode() != -603887463 || !type.equals("JKOSNewsGCM")) {
                            return;
                        }
                        activity.gcmType = "";
                        activity.openActivity(activity, JkosNewsActivity.class, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                        return;
                    }
                    JSONObject resultObject = object.getJSONObject("ResultObject");
                    // When present, the count sits between the two title strings, so a count of 3
                    // shows title1 + "3" + title2.
                    if (!resultObject.isNull("ImageCount")) {
                        int imageCount = resultObject.getInt("ImageCount");
                        activity.binding.uploadCountText.setText(activity.getString(StringResources.gallery_photo_upload_count_title1) + imageCount
                                + activity.getString(StringResources.gallery_photo_upload_count_title2));
                    }
                    if (!resultObject.isNull("Images")) {
                        JSONArray imageArray = resultObject.getJSONArray("Images");
                        int count = imageArray.length();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                // Unlike the gallery branch, type 4 photos are kept here; type 2
                                // still goes to the front.
                                ImageManagePhoto photo = new ImageManagePhoto(imageArray.getJSONObject(index));
                                int photoType = photo.getImageType();
                                ArrayList photos = activity.photos;
                                if (photoType == 2) {
                                    photos.add(0, photo);
                                } else {
                                    photos.add(photo);
                                }
                            }
                        }
                    }
                    ImageManagementActivity.updateImages(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 21: {
                JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity) this.target;
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    // ActivityAsyncTask 15 hid the form behind the loading view; the answer gives
                    // it back.
                    activity.setLoadingVisible(false);
                    activity.binding.scrollView.setVisibility(View.VISIBLE);
                    // The form is already visible again when a failure message is shown.
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                        return;
                    }
                    JSONObject resultObject = object.getJSONObject("ResultObject");
                    if (!resultObject.isNull("HasPayFeedBack")) {
                        resultObject.getBoolean("HasPayFeedBack");
                        int defaultFlag = JkosCoinFeedBackSettingActivity.DEFAULT_FLAG;
                    }
                    if (!resultObject.isNull("HasDeliveryFeedBack")) {
                        resultObject.getBoolean("HasDeliveryFeedBack");
                        int defaultFlag = JkosCoinFeedBackSettingActivity.DEFAULT_FLAG;
                    }
                    // feedbackType 1 reads the PayFeedBack block, and any other value reads
                    // DeliveryFeedBack. If the chosen block is absent, the inputs are filled from
                    // the screen's earlier values.
                    if (activity.feedbackType == 1) {
                        if (!resultObject.isNull("PayFeedBack")) {
                            JSONObject feedbackObject = resultObject.getJSONObject("PayFeedBack");
                            activity.selectedIndex = feedbackObject.getInt("ID");
                            feedbackObject.getBoolean("HasEffective");
                            feedbackObject.getBoolean("CanModify");
                            activity.normalDiscountValue = feedbackObject.getInt("Normal");
                            activity.holidayDiscountValue = feedbackObject.getInt("Holiday");
                            activity.effectiveDate = feedbackObject.getString("EffectiveDateStr");
                        }
                    } else if (!resultObject.isNull("DeliveryFeedBack")) {
                        JSONObject feedbackObject = resultObject.getJSONObject("DeliveryFeedBack");
                        activity.selectedIndex = feedbackObject.getInt("ID");
                        feedbackObject.getBoolean("HasEffective");
                        feedbackObject.getBoolean("CanModify");
                        activity.normalDiscountValue = feedbackObject.getInt("Normal");
                        activity.holidayDiscountValue = feedbackObject.getInt("Holiday");
                        activity.effectiveDate = feedbackObject.getString("EffectiveDateStr");
                    }
                    activity.binding.normalInput.setText(String.valueOf(activity.normalDiscountValue));
                    activity.binding.holidayInput.setText(String.valueOf(activity.holidayDiscountValue));
                    // An empty or null effectiveDate shows the placeholder 0000/00/00 after the
                    // setting_date label.
                    if (!TextUtils.isEmpty(activity.effectiveDate)) {
                        activity.binding.effectiveDateText.setText(activity.getString(StringResources.setting_date) + activity.effectiveDate);
                        return;
                    }
                    activity.binding.effectiveDateText.setText(activity.getString(StringResources.setting_date) + "0000/00/00");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                // Pages are appended to activity.refunds. Page 1 builds a new StoreAdapter over
                // that list, and later pages only notify footerView, which relies on a page-1
                // response having set it.
                ArrayList refunds = activity.refunds;
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    if (result == 1) {
                        JSONArray resultArray = object.getJSONArray("ResultObject");
                        if (resultArray.length() > 0) {
                            refunds.addAll(Refund.generateListFromJson(resultArray.toString()));
                            if (activity.page == 1) {
                                StoreAdapter adapter = activity.footerView = new StoreAdapter(activity, refunds, activity.totalRefund, 1);
                                activity.recyclerView.setAdapter(adapter);
                            } else {
                                activity.footerView.notifyDataSetChanged();
                            }
                            // An empty page marks the end of the list. The page counter advances
                            // after every successful response, empty or not.
                            activity.canLoadMore = true;
                        } else {
                            // An empty first page shows the new day's total over the no-result notice.
                            if (activity.page == 1) {
                                activity.recyclerView.setAdapter(activity.footerView = new StoreAdapter(activity, refunds, activity.totalRefund, 1));
                                activity.noResultLayout.setVisibility(View.VISIBLE);
                            }
                            activity.canLoadMore = false;
                        }
                        activity.page++;
                    } else {
                        activity.showMessage(responseMessage);
                    }
                    // The periodic refresh starts only when sessionKey is positive and neither
                    // timer nor task exists, so this path keeps at most one live timer per screen.
                    // sessionKey serves as both delay and period in milliseconds: 30000 runs
                    // AccountStateTask(2) 30 s after the response and every 30 s after that.
                    if (NewRefundListActivity.sessionKey > 0 && activity.refreshTimer == null && activity.accountStateTask == null) {
                        activity.refreshTimer = new Timer();
                        AccountStateTask task = activity.accountStateTask = new AccountStateTask(2, activity);
                        long interval = NewRefundListActivity.sessionKey;
                        activity.refreshTimer.schedule(task, interval, interval);
                    }
                    // Pull-to-refresh is enabled again whether or not Result was 1, but not when
                    // an exception skips this line.
                    activity.swipeRefresh.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * An AsyncTask instance can run only once, so each retry builds a fresh ActivityAsyncTask and
     * passes it to the screen's retryTask.
     */
    @Override
    public void onTimeout() {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                activity.retryTask(activity.initTask = new ActivityAsyncTask(activity, 3));
                return;
            }
            case 19: {
                HomeActivity activity = (HomeActivity) this.target;
                activity.retryTask(activity.loadTask = new ActivityAsyncTask(activity, 9));
                return;
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                activity.retryTask(new ActivityAsyncTask(activity, 11));
                return;
            }
            case 21: {
                JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity) this.target;
                // The loading view is hidden before the retry is handed over.
                activity.setLoadingVisible(false);
                activity.retryTask(new ActivityAsyncTask(activity, 15));
                return;
            }
            // Cancelled timers are also nulled here. A cancelled java.util.Timer cannot be
            // scheduled again, and nulling lets onResponse create a fresh periodic timer.
            default: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Timer timer = activity.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.refreshTimer = null;
                }
                TimerTask timerTask = activity.accountStateTask;
                if (timerTask != null) {
                    timerTask.cancel();
                    activity.accountStateTask = null;
                }
                activity.retryTask(activity.refreshTask = new ActivityAsyncTask(activity, 22));
                return;
            }
        }
    }
}
