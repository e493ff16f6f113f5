package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.soltafen.merchant.ComputerActivity;
import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.ImageManagePhoto;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.mpos.history.HistoryListAdapter;
import com.soltafen.merchant.mpos.history.TransactionInfoActivity;
import com.soltafen.merchant.mpos.model.ListItemContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kinds the built screens use: 22 (push campaigns' follower count), 23 (mPOS history row
 * taps), 24 (home re-login), 26 (store photo upload) and 28 (cashback save, the else branch). The
 * other kinds R8 merged into this class wait in unbuilt/src/main/java/unnamed/TaggedWorker.kt.
 */
public class TaggedWorker implements ResponseListener, HistoryListAdapter.OnItemClickListener {
    public final int kind;
    public Object payload;

    public TaggedWorker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onSetup() {
        switch (kind) {
            case 22: {
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) payload;
                (gcmManagmentActivity.firstLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 7))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 24:
                return;
            case 26: {
                ImageManagementActivity imageManagementActivity = (ImageManagementActivity) payload;
                new ActivityAsyncTask(imageManagementActivity, 12)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            default: {
                JkosCoinFeedBackSettingActivity jkosCoinFeedBackSettingActivity = (JkosCoinFeedBackSettingActivity) payload;
                new ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
        }
    }

    @Override
    public void onResponse(Message message) {
        switch (kind) {
            case 22: {
                // ActivityAsyncTask 7 showed the loading view; the answer hides it.
                ((GcmManagmentActivity) payload).setLoadingVisible(false);
                try {
                    JSONObject jSONObject = (JSONObject) message.obj;
                    int result = jSONObject.getInt("Result");
                    String resultMessage = jSONObject.getString("Message");
                    GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) payload;
                    try {
                        // A Result of 1 means success. Any other value shows the server's Message
                        // instead.
                        if (result == 1) {
                            ((TextView) gcmManagmentActivity.binding.attentCount).setText(
                                    jSONObject.getString("ResultObject"));
                        } else {
                            gcmManagmentActivity.showMessage(resultMessage);
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 24: {
                HomeActivity homeActivity = (HomeActivity) payload;
                try {
                    JSONObject o = (JSONObject) message.obj;
                    int result = o.getInt("Result");
                    o.getString("Message");
                    // On success the token, store list and function list are saved before the next
                    // screen opens.
                    if (result == 1) {
                        JSONObject jsonobject = o.getJSONObject("ResultObject");
                        AppConfig.setToken(jsonobject.getString("Token"));
                        AppConfig.setStoreList(jsonobject.getString("StoreList"));
                        AppConfig.setFuncs(jsonobject.getString("Funcs"));
                        homeActivity.openActivity(
                                homeActivity,
                                ComputerActivity.class,
                                null
                        );
                    } else {
                        homeActivity.showToast(homeActivity.getString(StringResources.token_illegal));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    homeActivity.showToast(homeActivity.getString(StringResources.token_illegal));
                }
                return;
            }
            case 26: {
                ImageManagementActivity batchImageActivity = (ImageManagementActivity) payload;
                try {
                    JSONObject o = (JSONObject) message.obj;
                    int result = o.getInt("Result");
                    String resultMessage = o.getString("Message");
                    if (result == 1) {
                        JSONObject resultObject = o.getJSONObject("ResultObject");
                        // A null or missing Images field adds no photos, but the photo view is
                        // still refreshed.
                        if (!resultObject.isNull("Images")) {
                            JSONArray images = resultObject.getJSONArray("Images");
                            int length = images.length();
                            if (length > 0) {
                                for (int i2 = 0; i2 < length; i2++) {
                                    ImageManagePhoto batchImage = new ImageManagePhoto(
                                            images.getJSONObject(i2)
                                    );
                                    batchImageActivity.photos.add(batchImage);
                                }
                            }
                        }
                        // The store photo shows the picture just uploaded.
                        batchImageActivity.binding.storePhoto.setImageBitmap(batchImageActivity.bitmap);
                    } else {
                        batchImageActivity.showMessage(resultMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    JSONObject jSONObject = (JSONObject) message.obj;
                    int result = jSONObject.getInt("Result");
                    String resultMessage = jSONObject.getString("Message");
                    JkosCoinFeedBackSettingActivity jkosCoinFeedBackSettingActivity = (JkosCoinFeedBackSettingActivity) payload;
                    if (result == 1) jkosCoinFeedBackSettingActivity.onBackPressed();
                    else jkosCoinFeedBackSettingActivity.showMessage(resultMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 22: {
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) payload;
                gcmManagmentActivity.setLoadingVisible(false);
                gcmManagmentActivity.retryTask(
                        gcmManagmentActivity.firstLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 7)
                );
                return;
            }
            case 24: {
                HomeActivity homeActivity = (HomeActivity) payload;
                homeActivity.showToast(homeActivity.getString(StringResources.token_illegal));
                return;
            }
            case 26: {
                ImageManagementActivity imageManagementActivity = (ImageManagementActivity) payload;
                imageManagementActivity.retryTask(new ActivityAsyncTask(imageManagementActivity, 12));
                return;
            }
            default: {
                JkosCoinFeedBackSettingActivity jkosCoinFeedBackSettingActivity = (JkosCoinFeedBackSettingActivity) payload;
                jkosCoinFeedBackSettingActivity.retryTask(new ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16));
                return;
            }
        }
    }

    @Override
    public final void onItemClick(int itemIndex) {
        Bundle bundle = new Bundle();
        HistoryFragment fragment = (HistoryFragment) payload;
        // itemIndex indexes the list the adapter shows.
        ListItemContent item = (ListItemContent) fragment.filteredList.get(itemIndex);
        bundle.putString("order_id", item.orderId);
        bundle.putString("order_number", item.orderNo);
        Intent intent = new Intent(fragment.requireContext(), TransactionInfoActivity.class);
        intent.putExtras(bundle);
        // Request code 0. The transition override must follow the start call to affect this
        // launch.
        fragment.startActivityForResult(intent, 0);
        fragment.activity.overridePendingTransition(AnimRes2.anim_right_to_left_in, AnimRes2.anim_right_to_left_out);
    }
}
