/*
 * Gathers many unrelated callbacks in one class: the constructor's mode and target choose what an
 * instance does, and each interface method casts target to the type it needs. One group of methods
 * handles screen loads: onLoading, onMessage, onRetry and onChanged start loads for several
 * merchant screens and parse their JSON results. Other methods serve image loading: memory-cache
 * lookup and key building for Coil, and Glide model loaders, fetchers and decode jobs. The rest
 * are a Retrofit callback and call adapter that resume a continuation, window-insets handling for
 * an action-mode bar, a Play services token listener, drawer and menu-hover commands, a jsoup node
 * visitor and a Vector of ASN.1 elements. Methods that do not switch on mode assume the instance
 * was built with the matching target, and nothing checks it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import coil.EventListener;
import coil.intercept.Interceptor;
import coil.key.Keyer;
import coil.memory.StrongMemoryCache;
import coil.memory.WeakMemoryCache;
import coil.transform.Transformation;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.soltafen.merchant.presentation.load.LoadActivity;
import com.soltafen.merchant.presentation.login.LoginActivity;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.spongycastle.asn1.ASN1Encodable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;

// Shared callback implementation; mode selects which behaviour an instance provides.
public final class ActivityStack implements ScrollConfig, OnApplyWindowInsetsListener, ModelLoaderFactory,
        AssetUriLoader$AssetFetcherFactory, MenuItemHoverListener, CallAdapter, Flow, EmojiCompatStatusDelegate,
        AccessibilityViewCommand, ResponseListener, StrongMemoryCache, FactoryPools$Factory, MemoryCache, Observer,
        Callback, OnCompleteListener, NodeVisitor {
    /**
     * Fixed at construction. onLoading, onChanged, collect, onMessage, onRetry and build pick
     * their branch from it, and any mode they do not list takes their default branch.
     */
    public final int mode;
    /**
     * Holds whatever the constructor or caller supplied. Each method casts it to its own type
     * without checking, so one instance can serve only the methods that match what it holds.
     */
    public Object target;

    /**
     * The target depends on mode: 9 gets a KoinRegistry(23), and 10 leaves it null. Mode 23 gets a
     * NodeVector over a 16-slot array, 27 a RecyclePool(500L), and every other mode an empty
     * Vector, which add and getEncodable use.
     */
    public ActivityStack(int mode) {
        this.mode = mode;
        switch (mode) {
            case 9:
                this.target = new KoinRegistry(23);
                return;
            case 10:
                return;
            case 23:
                this.target = new NodeVector(new NodeItem[16]);
                return;
            case 27:
                this.target = new RecyclePool(500L);
                return;
            default:
                this.target = new Vector<>();
                return;
        }
    }

    /**
     * Builds the success result for an image served from the memory cache, wrapping the cached
     * bitmap in a BitmapDrawable with the request context's resources. The disk cache key is taken
     * only when the extras hold a String under coil#disk_cache_key, otherwise null. The sampled
     * flag is taken only when coil#is_sampled holds a Boolean, otherwise false. placeholderCached
     * is true only for a RequestChain that reports it.
     */
    public static LoadedImage newCachedResult(Interceptor.Chain chain, ContextHolder holder,
            coil.memory.MemoryCache.Key key, CachedImage cachedImage) {
        Bitmap bitmap = cachedImage.bitmap;
        Resources resources = holder.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Map extras = cachedImage.extras;
        Object diskCacheKeyValue = extras.get("coil#disk_cache_key");
        Boolean sampled = null;
        String diskCacheKey = diskCacheKeyValue instanceof String ? (String) diskCacheKeyValue : null;
        Object sampledValue = extras.get("coil#is_sampled");
        if (sampledValue instanceof Boolean) {
            sampled = (Boolean) sampledValue;
        }
        boolean isSampled = sampled != null ? sampled.booleanValue() : false;
        Bitmap.Config[] configs = BitmapConfigs.values;
        boolean placeholderCached = chain instanceof RequestChain && ((RequestChain) chain).isPlaceholderCached;
        return new LoadedImage(drawable, holder, 1, key, diskCacheKey, isSampled, placeholderCached);
    }

    /**
     * Starts the first load for the screen chosen by mode. Each task runs on
     * AsyncTask.THREAD_POOL_EXECUTOR, so it need not queue behind other AsyncTasks.
     */
    @Override
    public void onLoading() {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                (activity.initTask = new ActivityAsyncTask(activity, 3)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 19: {
                HomeActivity activity = (HomeActivity) this.target;
                // A pending refresh is stopped before loading: the thread is interrupted and the
                // timer and task are cancelled, so no AccountStateTask fires during the load.
                // onMessage assigns a new Timer before it schedules again.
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
                new ActivityAsyncTask(activity, 11).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 21: {
                JkosCoinFeedBackSettingActivity activity = (JkosCoinFeedBackSettingActivity) this.target;
                new ActivityAsyncTask(activity, 15).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            default: {
                // Cancels any running periodic refresh before the new load; the task started here
                // is kept in refreshTask.
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Timer timer = activity.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                }
                TimerTask timerTask = activity.timerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                (activity.refreshTask = new ActivityAsyncTask(activity, 22)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
        }
    }

    /**
     * Mode 18 treats any emission as the cue to offer an update and ignores its value. Every other
     * mode passes the value, which must be a String or null, to the login screen.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.mode) {
            case 18: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                // The fragment must still have a view. The text says a new app version is
                // available, and duration 0 is Snackbar.LENGTH_LONG. The go-to-update action runs
                // updateClickListener.
                Snackbar snackbar = Snackbar.make(fragment.getView().findViewById(ViewIds.cl_history),
                        "有新版 App 可以更新囉！", 0)
                        .setAction("前往更新", fragment.updateClickListener);
                snackbar.getView().setBackgroundResource(AppColors.gray_300);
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
     * Holds nothing, so there is nothing to trim. Since get always returns null, this acts as a
     * strong cache that keeps no entries and hands every set to the WeakMemoryCache in target.
     */
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public CachedImage get(coil.memory.MemoryCache.Key key) {
        return null;
    }

    /**
     * Passes the bitmap's size from BitmapSizes.byteCount along with the key and extras.
     */
    @Override
    public void set(coil.memory.MemoryCache.Key key, Bitmap bitmap, Map map) {
        ((WeakMemoryCache) this.target).set(key, bitmap, map, BitmapSizes.byteCount(bitmap));
    }

    /**
     * Mode 8 collects the wrapped Flow through a ForwardingCollector. It returns Unit when
     * collection finishes without suspending, or the suspension marker so the caller is resumed
     * later. Every other mode starts collection on a FlowSource and reports suspension whatever
     * that call returned.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 8: {
                Object collected = ((Flow) this.target).collect(new ForwardingCollector(flowCollector, 3), continuation);
                return collected != suspended ? UnitValue.INSTANCE : collected;
            }
            default: {
                ((FlowSource) this.target).collect(new ForwardingCollector(flowCollector, 5), continuation);
                return suspended;
            }
        }
    }

    /**
     * Makes a fresh Glide DecodeJob each time the pool asks for one, built from the JobFactory's
     * cacheProvider and pool.
     */
    @Override
    public Object create() {
        JobFactory factory = (JobFactory) this.target;
        return new com.bumptech.glide.load.engine.DecodeJob(
                (com.bumptech.glide.load.engine.DecodeJob.DiskCacheProvider) factory.cacheProvider,
                (ActivityHolder) factory.pool);
    }

    /**
     * Removes the submenu callback that onItemHoverEnter posted with this menu as its token, so
     * leaving an item before the delay ends cancels the pending open.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((androidx.appcompat.view.menu.CascadingMenuPopup) this.target).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Only builds the fetcher; the asset at the given path is read later, when Glide asks the
     * fetcher for its data.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new AssetStreamFetcher(assetManager, str, 1);
    }

    /**
     * The call's response type is the Type held in target.
     */
    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    /**
     * Delegates the lookup to the MemoryCache held in target.
     */
    @Override
    public Bitmap get(String key) {
        return ((MemoryCache) this.target).get(key);
    }

    /**
     * Appends to the Vector made by the constructor's default branch. Elements keep insertion
     * order, which is what getEncodable indexes.
     */
    public void add(ASN1Encodable encodable) {
        ((Vector) this.target).addElement(encodable);
    }

    /**
     * Called as a traversal enters each node, so every visited node gets the String in target as
     * its baseUri. tail does nothing, so each node is set once, on the way down.
     */
    @Override
    public void head(Node node, int depth) {
        node.baseUri = (String) this.target;
    }

    /**
     * Starts the request as soon as adapt runs, by enqueueing it with an ActionFactory callback
     * that is given the future. The future is returned at once, before any answer arrives.
     */
    @Override
    public Object adapt(ApiCall call) {
        CancellableFuture future = new CancellableFuture(call);
        call.enqueue(new ActionFactory(8, future));
        return future;
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size - 1.
     */
    public ASN1Encodable getEncodable(int index) {
        return (ASN1Encodable) ((Vector) this.target).elementAt(index);
    }

    /**
     * Parses the answer to the load started by onLoading or onRetry from the JSONObject in
     * message.obj; Result 1 means success, and any other value shows Message. Modes 13, 20 and 21
     * catch only JSONException, while 19 and the default catch every Exception and print it.
     */
    @Override
    public void onMessage(Message message) {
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
                    // A missing or null Images still refreshes the grid from the photos already
                    // held. New photos are added to the list without clearing it.
                    if (!resultObject.isNull("Images")) {
                        JSONArray imageArray = resultObject.getJSONArray("Images");
                        int count = imageArray.length();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                ImageManagePhoto photo = new ImageManagePhoto(imageArray.getJSONObject(index));
                                // Type 4 photos are skipped, and type 2 goes to the front. From an
                                // empty list, types [3, 2a, 2b] give [2b, 2a, 3], as each type 2
                                // is inserted ahead of the previous one.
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
                        // Values that are missing or null in the response keep what the screen
                        // held before, and the adapter and bell are refreshed from them anyway.
                        if (!resultObject.isNull("NewMessage")) {
                            activity.hasNewMessage = resultObject.getBoolean("NewMessage");
                        }
                        if (!resultObject.isNull("PerWaitingTime")) {
                            activity.perWaitingTime = resultObject.getString("PerWaitingTime");
                        }
                        if (!resultObject.isNull("NewTransaction")) {
                            activity.hasNewTransaction = resultObject.getBoolean("NewTransaction");
                        }
                        // Each getClass call only dereferences storeSettings. A null value throws
                        // here, and the catch then skips the rest of this branch along with the
                        // timer and notification steps below.
                        activity.storeSettings.getClass();
                        activity.storeSettings.getClass();
                        activity.storeSettings.getClass();
                        activity.storeSettings.getClass();
                        AppConfig.savePerWaitingTime(activity.perWaitingTime);
                        activity.adapter.hasNewTransaction = activity.hasNewTransaction;
                        activity.adapter.notifyDataSetChanged();
                        if (activity.hasNewMessage) {
                            ((ImageView) activity.binding.bellIcon).setImageResource(DrawableIds.ic_appbar_bell_active_44);
                        } else {
                            ((ImageView) activity.binding.bellIcon).setImageResource(DrawableIds.ic_appbar_bell_44);
                        }
                    }
                    // Runs after failures too. With autoRefresh set, a single AccountStateTask
                    // runs once on a new Timer after HomeActivity.refreshDelay milliseconds.
                    if (activity.autoRefresh) {
                        activity.timer = new Timer();
                        AccountStateTask task = activity.refreshTask = new AccountStateTask(0, activity);
                        activity.timer.schedule(task, HomeActivity.refreshDelay);
                    }
                    // Only a gcmType equal to the literal checked below opens the news screen. It
                    // is cleared before opening so this happens once; any other non-empty value
                    // returns here and remains set.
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
                    // The count is shown between the two title strings, so a count of 5 shows
                    // title1 + "5" + title2.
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
                                // Here type 4 photos are kept, and only type 2 is moved to the
                                // front.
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
                    // On failure the method returns before the inputs are touched, so they keep
                    // their current contents.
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
                    // feedbackType 1 reads PayFeedBack, and any other value reads
                    // DeliveryFeedBack. A missing block leaves the earlier values, which are still
                    // written into the inputs.
                    if (activity.feedbackType == 1) {
                        if (!resultObject.isNull("PayFeedBack")) {
                            JSONObject feedbackObject = resultObject.getJSONObject("PayFeedBack");
                            activity.selectedIndex = feedbackObject.getInt("ID");
                            feedbackObject.getBoolean("HasEffective");
                            feedbackObject.getBoolean("CanModify");
                            activity.normalDiscount = feedbackObject.getInt("Normal");
                            activity.holidayDiscount = feedbackObject.getInt("Holiday");
                            activity.effectiveDate = feedbackObject.getString("EffectiveDateStr");
                        }
                    } else if (!resultObject.isNull("DeliveryFeedBack")) {
                        JSONObject feedbackObject = resultObject.getJSONObject("DeliveryFeedBack");
                        activity.selectedIndex = feedbackObject.getInt("ID");
                        feedbackObject.getBoolean("HasEffective");
                        feedbackObject.getBoolean("CanModify");
                        activity.normalDiscount = feedbackObject.getInt("Normal");
                        activity.holidayDiscount = feedbackObject.getInt("Holiday");
                        activity.effectiveDate = feedbackObject.getString("EffectiveDateStr");
                    }
                    ((EditText) activity.binding.normalInput).setText(String.valueOf(activity.normalDiscount));
                    ((EditText) activity.binding.holidayInput).setText(String.valueOf(activity.holidayDiscount));
                    // An empty or null effectiveDate shows 0000/00/00 after the setting_date
                    // label.
                    if (!TextUtils.isEmpty(activity.effectiveDate)) {
                        ((TextView) activity.binding.effectiveDateText).setText(activity.getString(StringResources.setting_date) + activity.effectiveDate);
                        return;
                    }
                    ((TextView) activity.binding.effectiveDateText).setText(activity.getString(StringResources.setting_date) + "0000/00/00");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                // Results accumulate in activity.refunds. Page 1 creates refundAdapter over that
                // list and later pages only notify it, so a later page relies on an earlier page-1
                // response having set the adapter.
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
                                StoreAdapter adapter = activity.refundAdapter = new StoreAdapter(activity, refunds, activity.totalRefund, 1);
                                activity.recyclerView.setAdapter(adapter);
                            } else {
                                activity.refundAdapter.notifyDataSetChanged();
                            }
                            // reachedEnd turns true on an empty successful page and false on a
                            // non-empty one, and page advances in both cases. Starting at 1, pages
                            // of 20, 20 and 0 items leave page at 4 and reachedEnd true. An empty
                            // first page leaves the list's adapter as it was.
                            activity.reachedEnd = false;
                        } else {
                            activity.reachedEnd = true;
                        }
                        activity.page++;
                    } else {
                        activity.showMessage(responseMessage);
                    }
                    // A periodic refresh starts only when refreshInterval is positive and neither
                    // timer nor task exists. refreshInterval is both the first delay and the
                    // period in milliseconds, so 60000 runs AccountStateTask(2) after a minute and
                    // every minute after that.
                    if (NewRefundListActivity.refreshInterval > 0 && activity.refreshTimer == null && activity.timerTask == null) {
                        activity.refreshTimer = new Timer();
                        AccountStateTask task = activity.timerTask = new AccountStateTask(2, activity);
                        long interval = NewRefundListActivity.refreshInterval;
                        activity.refreshTimer.schedule(task, interval, interval);
                    }
                    // Pull-to-refresh comes back after any answer that parsed without an
                    // exception, successful or not.
                    activity.swipeRefresh.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Resumes the waiting continuation with the throwable wrapped in ErrorResult. The getClass
     * call first throws NullPointerException if throwable is null.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        throwable.getClass();
        ((CallContinuation) this.target).resumeWith(new ErrorResult(throwable));
    }

    /**
     * When the raw response reports success, the body resumes the continuation as is, even if it
     * is null. Otherwise an HttpException built from the response is resumed inside an
     * ErrorResult, so the caller receives HTTP errors as failures rather than as values.
     */
    @Override
    public void onResponse(Call call, ApiResponse response) {
        boolean successful = response.raw.isSuccessful();
        CallContinuation continuation = (CallContinuation) this.target;
        if (successful) {
            continuation.resumeWith(response.body);
            return;
        }
        HttpException httpException = new HttpException(response);
        continuation.resumeWith(new ErrorResult(httpException));
    }

    /**
     * Fits an action-mode bar and a status guard view to the window insets before passing the
     * insets on, possibly with the top inset consumed.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // Keeps the incoming top inset. rootTopInset may drop to 0 below, and the insets are
        // rebuilt only when the two differ.
        int rootMissedTopInset = insets.getTop();
        WindowDelegate delegate = (WindowDelegate) this.target;
        Context context = delegate.context;
        int rootTopInset = insets.getTop();
        View actionModeView = delegate.actionModeView;
        boolean showStatusGuard;
        // Only an action-mode view with margin layout params is adjusted; without one, the status
        // guard is hidden.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean needsUpdate;
            if (delegate.actionModeView.isShown()) {
                // The two Rects are made once and reused on later calls.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect temp = delegate.tempRect1;
                Rect tempOther = delegate.tempRect2;
                temp.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup subDecor = delegate.subDecor;
                // API 29 and later compute the fitted insets through FitWindowsApi29. Earlier
                // versions look up View.computeFitSystemWindows by reflection once, with attempted
                // recording the try so a failed lookup is not repeated. They skip the call when
                // the method is missing or invoking it fails.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean attempted = FitWindowsReflection.attempted;
                    FitWindowsApi29.compute(subDecor, temp, tempOther);
                } else {
                    if (!FitWindowsReflection.attempted) {
                        FitWindowsReflection.attempted = true;
                        try {
                            if (!(FitWindowsReflection.method = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                FitWindowsReflection.method.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                    Method method = FitWindowsReflection.method;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, temp, tempOther);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // temp now holds the insets used as the bar's top, left and right margins.
                // marginsChanged records whether these differ from the current margins, which
                // means a layout pass is needed.
                int top = temp.top;
                int left = temp.left;
                int right = temp.right;
                ViewGroup subDecorView = delegate.subDecor;
                WeakHashMap viewCache = ViewInsets.cache;
                InsetsSnapshot rootInsets = RootInsets.get(subDecorView);
                // The root's side insets default to 0 when the sub-decor has none yet.
                int rootLeftInset = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRightInset = rootInsets == null ? 0 : rootInsets.getRight();
                boolean marginsChanged;
                if (layout.topMargin == top && layout.leftMargin == left && layout.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    layout.topMargin = top;
                    layout.leftMargin = left;
                    layout.rightMargin = right;
                    marginsChanged = true;
                }
                // The guard is created once, when the bar first has a positive top, and starts as
                // GONE (8). It spans the width (-1 is MATCH_PARENT) at gravity 51, Gravity.TOP |
                // Gravity.LEFT, is as tall as the bar's top margin and sits inside the root's side
                // insets.
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams guard = new FrameLayout.LayoutParams(-1, layout.topMargin, 51);
                    guard.leftMargin = rootLeftInset;
                    guard.rightMargin = rootRightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, guard);
                } else {
                    // An existing guard is resized only when its height or side margins differ
                    // from the new values, which avoids needless layout requests.
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layout.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeftInset || guardParams.rightMargin != rootRightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeftInset;
                            guardParams.rightMargin = rootRightInset;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guardView = delegate.statusGuard;
                boolean hasGuard = guardView != null;
                // The colour is chosen only while the guard is not yet VISIBLE (0).
                if (hasGuard && guardView.getVisibility() != 0) {
                    View statusGuard = delegate.statusGuard;
                    // light status bar flag selects the light guard colour
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ColorLookup.getColor(context, CompatColors.abc_decor_view_status_guard_light)
                            : ColorLookup.getColor(context, CompatColors.abc_decor_view_status_guard));
                }
                // Unless action mode overlays the content, the guard takes the top inset and the
                // content below receives a top inset of 0.
                if (!delegate.overlayActionMode && hasGuard) {
                    rootTopInset = 0;
                }
                showStatusGuard = hasGuard;
                needsUpdate = marginsChanged;
            } else if (layout.topMargin != 0) {
                layout.topMargin = 0;
                showStatusGuard = false;
                needsUpdate = true;
            } else {
                showStatusGuard = false;
                needsUpdate = false;
            }
            if (needsUpdate) {
                delegate.actionModeView.setLayoutParams(layout);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // For example, an incoming top of 63 with a guard present and no overlay dispatches insets
        // with top 0 and the same left, right and bottom. When the top is unchanged, the original
        // insets object is dispatched.
        return ViewInsets.dispatch(view, rootMissedTopInset != rootTopInset
                ? insets.withInsets(insets.getLeft(), rootTopInset, insets.getRight(), insets.getBottom())
                : insets);
    }

    @Override
    public void onComplete(Task task) {
        // Failed tasks are dropped after their exception is read.
        if (!task.isSuccessful()) {
            task.getException();
            return;
        }
        String token = (String) task.getResult();
        if (!TextUtils.isEmpty(token)) {
            // The previous token is read before the new one is written under DeviceToken. A
            // non-empty token is always saved, but the server is asked to replace the old token
            // only when an earlier non-empty one existed and differs. The first token ever
            // received is therefore stored but not sent.
            String preToken = AppConfig.getDeviceToken();
            SharedPreferences.Editor editor = AppConfig.getPreferences().edit();
            editor.putString("DeviceToken", token);
            editor.apply();
            if (!TextUtils.isEmpty(preToken) && !token.equals(preToken)) {
                AccountRepository accountRepository = (AccountRepository) ((LoadActivity) this.target).viewModel.getValue();
                accountRepository.getClass();
                preToken.getClass();
                // loading is set true before the request. Success and error go to
                // DeviceTokenCallback modes 0 and 1, and the subscription is added to the
                // repository's disposables instead of being held here.
                accountRepository.loading.update(Boolean.TRUE);
                Single single = accountRepository.userRepository.updateDeviceToken(preToken, token);
                DeviceTokenCallback successCallback = new DeviceTokenCallback(accountRepository, 0);
                ConsumerWrapper successConsumer = new ConsumerWrapper(successCallback, 8);
                DeviceTokenCallback errorCallback = new DeviceTokenCallback(accountRepository, 1);
                Disposable disposable = single.subscribe(successConsumer, new ConsumerWrapper(errorCallback, 9));
                disposable.getClass();
                accountRepository.disposables.add(disposable);
            }
        }
    }

    /**
     * An AsyncTask instance runs only once, so each retry builds a new ActivityAsyncTask and hands
     * it to the screen's retryTask.
     */
    @Override
    public void onRetry() {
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
                activity.retryTask(new ActivityAsyncTask(activity, 15));
                return;
            }
            default: {
                // Cancelled timers are nulled so that onMessage finds them absent and can start a
                // new periodic refresh; a cancelled java.util.Timer cannot take new tasks.
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Timer timer = activity.refreshTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.refreshTimer = null;
                }
                TimerTask timerTask = activity.timerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                    activity.timerTask = null;
                }
                activity.retryTask(activity.refreshTask = new ActivityAsyncTask(activity, 22));
                return;
            }
        }
    }

    /**
     * Accessibility close action. The drawer view closes with animation only when it is open and
     * not locked open (lock mode 2 is LOCK_MODE_LOCKED_OPEN), and true is returned only then.
     */
    @Override
    public boolean perform(View view, CommandArgs arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (DrawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    /**
     * Clears every pending hover callback (a null token matches all), then looks for the hovered
     * menu among the showing cascaded menus. If it is found, an ExecutorRunnable is posted 200 ms
     * later with the menu as token, which onItemHoverExit can cancel. next is the menu shown after
     * the hovered one, or null when it is the last. For showing menus [A, B, C], hovering in B
     * gives index 1 and next C; a menu that is not showing posts nothing.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        androidx.appcompat.view.menu.CascadingMenuPopup popup = (androidx.appcompat.view.menu.CascadingMenuPopup) this.target;
        Handler handler = popup.mSubMenuHoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.mShowingMenus;
        int size = showingMenus.size();
        int menuIndex = 0;
        while (true) {
            if (menuIndex >= size) {
                menuIndex = -1;
                break;
            }
            if (menu == ((ToolbarBundle) showingMenus.get(menuIndex)).menu) {
                break;
            }
            menuIndex++;
        }
        if (menuIndex == -1) {
            return;
        }
        int nextIndex = menuIndex + 1;
        ToolbarBundle next = nextIndex < showingMenus.size() ? (ToolbarBundle) showingMenus.get(nextIndex) : null;
        handler.postAtTime(new ExecutorRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Mode 3 builds an AssetModelLoader over the AssetManager in target, with this instance as its
     * fetcher factory. Every other mode wraps the KoinRegistry in target.
     */
    @Override
    public ModelLoader build(ResourceHub hub) {
        switch (this.mode) {
            case 3:
                return new AssetModelLoader(0, (AssetManager) this.target, this);
            default:
                return new ModelLoaderWrapper(1, (KoinRegistry) this.target);
        }
    }

    /**
     * Returns the memory-cached image only when every check passes: the request's cache policy
     * allows reads, and target's memory cache holds key. The bitmap's config must also be
     * supported (a null config counts as ARGB_8888), and its size must fit the request. Any failed
     * check gives null.
     */
    public CachedImage findValidCached(ContextHolder holder, coil.memory.MemoryCache.Key key, SizeValue sizeValue, int scale) {
        if (ComposeNodeReuser.isReadEnabled(holder.memoryCachePolicy)) {
            coil.memory.MemoryCache memoryCache = ((ImageLoaderImpl) this.target).getMemoryCache();
            CachedImage memoryCachedImage;
            if (memoryCache != null) {
                memoryCachedImage = memoryCache.get(key);
            } else {
                memoryCachedImage = null;
            }
            if (memoryCachedImage != null) {
                Bitmap cacheBitmap = memoryCachedImage.bitmap;
                Bitmap.Config config = cacheBitmap.getConfig();
                boolean isMemoryCacheValid;
                if (ActivityHolder.supportsConfig(holder, config == null ? Bitmap.Config.ARGB_8888 : config)) {
                    Object sampledValue = memoryCachedImage.extras.get("coil#is_sampled");
                    Boolean sampled = sampledValue instanceof Boolean ? (Boolean) sampledValue : null;
                    boolean isSampled = sampled != null ? sampled : false;
                    // A zero size accepts only an unsampled bitmap. A key that recorded
                    // coil#transformation_size must match the requested size's string exactly.
                    if (sizeValue.equals(SizeValue.Zero)) {
                        isMemoryCacheValid = !isSampled;
                    } else {
                        String transformationSize = (String) key.extras.get("coil#transformation_size");
                        if (transformationSize != null) {
                            isMemoryCacheValid = transformationSize.equals(sizeValue.toString());
                        } else {
                            int width = cacheBitmap.getWidth();
                            int height = cacheBitmap.getHeight();
                            Dimension widthDimension = sizeValue.width;
                            Dimension heightDimension = sizeValue.height;
                            // A dimension that is not in pixels becomes Integer.MAX_VALUE, which
                            // the exact check accepts for any bitmap size.
                            int dstWidth = widthDimension instanceof PixelDimension ? ((PixelDimension) widthDimension).px : Integer.MAX_VALUE;
                            int dstHeight = heightDimension instanceof PixelDimension ? ((PixelDimension) heightDimension).px : Integer.MAX_VALUE;
                            double multiplier = ScaleMath.sizeMultiplier(width, height, dstWidth, dstHeight, scale);
                            boolean inexact = RequestFlags.allowsInexactSize(holder);
                            boolean sizeMatches = false;
                            // An inexact request passes when either side, scaled by the multiplier
                            // capped at 1, lands within 1 px of its target. With multiplier 0.5, a
                            // 400 px wide bitmap and a 200 px target give 200 - 400 * 0.5 = 0. An
                            // exact request needs both sides within 1 px, so 99x50 passes for
                            // 100x50.
                            if (inexact) {
                                double clamped = multiplier > 1.0 ? 1.0 : multiplier;
                                if (Math.abs(dstWidth - width * clamped) <= 1.0 || Math.abs(dstHeight - clamped * height) <= 1.0) {
                                    sizeMatches = true;
                                }
                            } else if ((dstWidth == Integer.MIN_VALUE || dstWidth == Integer.MAX_VALUE
                                    || Math.abs(dstWidth - width) <= 1) && (dstHeight == Integer.MIN_VALUE
                                    || dstHeight == Integer.MAX_VALUE || Math.abs(dstHeight - height) <= 1)) {
                                sizeMatches = true;
                            }
                            if (sizeMatches) {
                                isMemoryCacheValid = true;
                            } else {
                                // Failing those, an exact request is accepted only at a multiplier
                                // of exactly 1. An inexact one is accepted unless the multiplier
                                // exceeds 1 and the bitmap was sampled.
                                isMemoryCacheValid = !(multiplier != 1.0 && !inexact || multiplier > 1.0 && isSampled);
                            }
                        }
                    }
                } else {
                    isMemoryCacheValid = false;
                }
                if (isMemoryCacheValid) {
                    return memoryCachedImage;
                }
            }
        }
        return null;
    }

    @Override
    public void tail(Node node, int depth) {
    }

    /**
     * Returns a fixed true state when EmojiLoader's load state is 1. Otherwise it returns a
     * mutable false state, registered with the loader through a StateResetEffect as an init
     * callback.
     */
    public State getFontLoaded() {
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new FixedBooleanState(true);
        }
        MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        loader.registerInitCallback(new StateResetEffect(state, this));
        return state;
    }

    /**
     * Tries each registered keyer whose class accepts data's runtime type, in registration order,
     * and keeps the first non-null key. When no keyer yields one, the request gets no memory-cache
     * key and null is returned.
     */
    public coil.memory.MemoryCache.Key buildCacheKey(ContextHolder holder, Object data, ImageRequestContext imageRequestContext, EventListener eventListener) {
        List transformations = holder.transformations;
        List keyers = ((ImageLoaderImpl) this.target).components.keyers;
        int size = keyers.size();
        String key = null;
        for (int index = 0; index < size; index++) {
            SpeechItem keyedMapping = (SpeechItem) keyers.get(index);
            Keyer keyer = (Keyer) keyedMapping.first;
            if (((Class) keyedMapping.second).isAssignableFrom(data.getClass())) {
                keyer.getClass();
                key = keyer.key(data, imageRequestContext);
                if (key != null) {
                    break;
                }
            }
        }
        if (key == null) {
            return null;
        }
        Map parameters = holder.parameters.entries;
        Map emptyMap = EmptyMaps.EMPTY;
        Map extras;
        if (parameters.isEmpty()) {
            extras = emptyMap;
        } else {
            extras = new LinkedHashMap<>();
            Iterator iterator = parameters.entrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getValue().getClass();
                Failures.fail();
                return null;
            }
        }
        // Without transformations or extras, the key carries the shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return new coil.memory.MemoryCache.Key(key, emptyMap);
        }
        Map keyExtras = new LinkedHashMap<>(extras);
        // Each transformation adds an indexed entry holding its cache key.
        // coil#transformation_size records the requested size, which findValidCached compares
        // against a later request's size.
        if (!transformations.isEmpty()) {
            int count = transformations.size();
            for (int index = 0; index < count; index++) {
                Transformation transformation = (Transformation) transformations.get(index);
                keyExtras.put(Texts.indexed(index, "coil#transformation_"), transformation.getCacheKey());
            }
            keyExtras.put("coil#transformation_size", imageRequestContext.size.toString());
        }
        return new coil.memory.MemoryCache.Key(key, keyExtras);
    }

    public ActivityStack(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
    }

    public ActivityStack(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 4, with an AtomicBoolean holding flag as target.
     */
    public ActivityStack(boolean flag) {
        this.mode = 4;
        this.target = new AtomicBoolean(flag);
    }
}
