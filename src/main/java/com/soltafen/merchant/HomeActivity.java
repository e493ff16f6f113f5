/*
 * Runs the merchant home screen. onCreate builds the layout, rebuilds the store list and the grid
 * of function tiles from JSON kept in preferences, picks the current store, and calls
 * refreshStore, which stops work still running for the previous store, persists the new one and
 * starts a fresh load task. Store changes arrive as StoreEvent posts on the main thread and either
 * repeat that refresh or, in POS mode, hand over to PosMainActivity. The fields storeId,
 * storeName, isPartner and isMPosPartner are the shared current-store state that onCreate,
 * onStoreEvent and refreshStore read and write. Background work is stopped at several points:
 * onPause stops the thread, timer and refreshTask, refreshStore also cancels loadTask and tagged
 * HTTP calls, and onDestroy also cancels backgroundTask.
 */
package com.soltafen.merchant;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoad.JkoAdRepository;
import com.soltafen.merchant.model.Function;
import com.soltafen.merchant.model.HomeItem;
import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.model.StoreEvent;
import com.soltafen.merchant.mpos.PosMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountStateTask;
import unnamed.ActionFactory;
import unnamed.ActivityHandler;
import unnamed.ActivityStack;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.BackPressHandler;
import unnamed.BackPressedCallback;
import unnamed.CancelClickListener;
import unnamed.ComposeBinder;
import unnamed.DeviceUtils;
import unnamed.DialogClickListener2;
import unnamed.EventBusHolder;
import unnamed.GcmSettingBinding;
import unnamed.HomeAdapter;
import unnamed.HomeItemsLoader;
import unnamed.ViewClickHandler;
import unnamed.ActivityAsyncTask;
import unnamed.HomeSpanSizeLookup;
import unnamed.HomeViewModel;
import unnamed.IconResources;
import unnamed.Injector;
import unnamed.ItemClickHandler;
import unnamed.ItemTapHandler;
import unnamed.JsonHttpClient;
import unnamed.LayoutIds;
import unnamed.PermissionContract;
import unnamed.PermissionResultCallback;
import unnamed.ResponseHandler;
import unnamed.SpacingItemDecoration;
import unnamed.StringResources;
import unnamed.TaggedWorker;
import unnamed.ViewIds2;
import unnamed.ViewModelUtils;

/**
 * Builds on BaseActivity, whose helpers showMessageById, getPicturesPath, startActivityWithFade,
 * startActivityAndFinish and pageTracker are used below.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required child view has been found, so it is null
     * before that point.
     */
    public GcmSettingBinding binding;
    /**
     * Current store id, taken from the StoreId intent extra, else the LastUseStoreId preference,
     * else the first parsed store; onStoreEvent overwrites it later.
     */
    public String storeId;
    public String storeName;
    public boolean pendingRefresh;
    /**
     * While the store list is parsed this ends up holding the last entry's flag, and it is
     * replaced once a store is chosen.
     */
    public boolean isPartner;
    public boolean isMPosPartner;
    public String pendingStoreId;
    public boolean pendingFlag;
    public boolean pendingLoad;
    public AccountStateTask refreshTask;
    /**
     * Parallel to stores by index; left null when the parsed list is empty.
     */
    public String[] storeNames;
    /**
     * Static, so the value is shared by every instance of this activity; each onCreate reloads it
     * from AppConfig.getRefreshInterval().
     */
    public static int accountType = 0;
    /**
     * Filled once in onCreate, in the order of the StoreList JSON array; the fallback store is
     * always index 0.
     */
    public final ArrayList<Store> stores = new ArrayList<>();
    /**
     * The adapter is built around this same list object, so changes to it only show after
     * notifyDataSetChanged.
     */
    public final ArrayList<HomeItem> homeItems = new ArrayList<>();
    public Thread refreshThread;
    /**
     * Separate tile with id 128 that is passed to the adapter on its own and is never added to
     * homeItems.
     */
    public HomeItem ticketItem;
    public HomeAdapter adapter;
    public Timer timer;
    public ActivityAsyncTask loadTask;
    public ActivityAsyncTask backgroundTask;
    public boolean openNews;
    public String gcmType;
    public HomeViewModel viewModel;
    /**
     * Makes the first onResume, which follows onCreate (where refreshStore may already have
     * started loadTask), skip starting another load.
     */
    public boolean firstResume = true;
    /**
     * Lazily resolved, so the ad repository is created only when onCreate reaches the non-empty
     * StoreList branch.
     */
    public final Lazy adRepository = Injector.inject(JkoAdRepository.class);
    /**
     * Registered as a field initializer, i.e. before the activity is started, which the Activity
     * Result API requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new PermissionContract(1), new PermissionResultCallback(6, this));
    public final ViewClickHandler clickListener = new ViewClickHandler(12, this);
    public final BackPressHandler backPressHandler = new BackPressHandler(17, this);
    public final ResponseHandler storeSelectLauncher = new ResponseHandler(this, new ActionFactory(24, this));
    public final ActivityHandler primaryRegistrar = new ActivityHandler(this, this, new ActivityStack(19, this), 1);
    public final ItemClickHandler itemClickHandler = new ItemClickHandler(20, this);
    public final ItemTapHandler itemTapHandler = new ItemTapHandler(14, this);
    public final ActivityHandler secondaryRegistrar = new ActivityHandler(this, this, new TaggedWorker(24, this), 0);



    /**
     * Makes the current-store fields take effect. It first stops everything that may still be
     * working for the previous store, then writes the store to preferences, disables the adapter
     * so tiles can't be used mid-load, and finally starts a new loadTask. Callers must set
     * storeId, storeName, isPartner and isMPosPartner beforehand, and adapter must already exist,
     * so it can only run after onCreate has built it.
     */
    public final void refreshStore() {
        OkHttpClient client = JsonHttpClient.httpClient;
        // A GetFuncInfo call may still be waiting or already executing, so both dispatcher lists
        // are scanned; calling equals on the literal keeps a null tag from throwing.
        for (Call call : client.dispatcher().queuedCalls()) {
            if ("GetFuncInfo".equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call2 : client.dispatcher().runningCalls()) {
            if ("GetFuncInfo".equals(call2.request().tag())) {
                call2.cancel();
            }
        }
        Thread thread = refreshThread;
        if (thread != null) {
            thread.interrupt();
        }
        // A cancelled java.util.Timer can't be scheduled again, so whatever starts timing next has
        // to create a new instance.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        AccountStateTask task = refreshTask;
        if (task != null) {
            task.cancel();
        }
        AsyncTask task2  = loadTask;
        if (task2 != null) {
            task2.cancel(true);
        }
        // The store id is written twice, through saveStoreId and under LastUseStoreId, and
        // onCreate reads the latter when no StoreId extra arrives; apply updates the in-memory
        // preferences at once and writes to disk in the background.
        AppConfig.saveStoreId(storeId);
        String str = storeName;
        SharedPreferences.Editor edit = AppConfig.getPreferences().edit();
        edit.putString("StoreName", str);
        edit.apply();
        boolean partner  = isPartner;
        SharedPreferences.Editor edit2 = AppConfig.getPreferences().edit();
        edit2.putBoolean("IsPartner", partner);
        edit2.apply();
        AppConfig.saveMPosPartner(isMPosPartner);
        String lastUseStoreId = storeId;
        SharedPreferences.Editor edit3 = AppConfig.getPreferences().edit();
        edit3.putString("LastUseStoreId", lastUseStoreId);
        edit3.apply();
        // Clearing enabled and then notifying rebinds every visible tile in its disabled state
        // until the new load finishes.
        HomeAdapter adapter = this.adapter;
        adapter.enabled = false;
        adapter.notifyDataSetChanged();
        AsyncTask task3 = loadTask;
        if (task3 != null) {
            task3.cancel(true);
        }
        // A new ActivityAsyncTask is built each time because an AsyncTask instance can run only
        // once; THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of queueing on
        // the serial default.
        loadTask = new ActivityAsyncTask(this, 9);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }



    /**
     * Used when the system asks for a rationale before the notification permission; the OK
     * listener receives this activity, while the cancel listener is built without it.
     */
    public final void showNotificationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(StringResources.notification_permission);
        builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener2(2, this));
        builder.setNegativeButton(StringResources.btn_cancel, new CancelClickListener(2));
        builder.show();
    }



    /**
     * Each required child view is looked up in turn, with i holding the id being checked. If any
     * one of the nine is absent, control falls to the throw at the end, which names that id. Only
     * when all are present are the binding, content view and the rest of the screen set up. After
     * the views, it parses stores and functions, chooses a store and refreshes, then handles the
     * notification permission.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before any view work so onStoreEvent can receive posts, and the check
        // keeps the same subscriber from being registered twice; onDestroy undoes it.
        if (!EventBusHolder.getDefault().isRegistered(this)) {
            EventBusHolder.getDefault().register(this);
        }
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_home, null, false);
        int i = ViewIds2.ad_feed_homepage;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, i);
        if (composeView != null) {
            i = ViewIds2.comment;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = ViewIds2.content_frame;
                if (((FrameLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = ViewIds2.drop_img;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = ViewIds2.load_progress;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = ViewIds2.menu_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                            if (recyclerView != null) {
                                i = ViewIds2.store_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = ViewIds2.toolbar;
                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = ViewIds2.v_header_line;
                                        if (ViewBindings.findChildViewById(inflate, i) != null) {
                                            RelativeLayout layout = (RelativeLayout) inflate;
                                            this.binding = new GcmSettingBinding(layout, composeView, imageView, imageView2, recyclerView, textView);
                                            setContentView(layout);
                                            this.viewModel = (HomeViewModel) ViewModelUtils.getViewModel(this, HomeViewModel.class);
                                            accountType = AppConfig.getRefreshInterval();
                                            Bundle extras = getIntent().getExtras();
                                            if (extras != null) {
                                                this.storeId = extras.getString("StoreId");
                                                this.openNews = extras.getBoolean("OpenJKOSNews");
                                                this.gcmType = extras.getString("GcmType");
                                            }
                                            // TextUtils.isEmpty covers both a missing extra (null)
                                            // and an empty value, and in either case the last
                                            // store saved by refreshStore is used.
                                            if (TextUtils.isEmpty(this.storeId)) {
                                                this.storeId = AppConfig.getPreferences().getString("LastUseStoreId", "");
                                            }
                                            // mkdir creates only the last path segment, so the
                                            // parent of the pictures path must already exist.
                                            String picturesPath = getPicturesPath();
                                            File file = new File(picturesPath);
                                            if (!file.exists()) {
                                                file.mkdir();
                                            }
                                            setSupportActionBar((Toolbar) findViewById(ViewIds2.toolbar));
                                            getSupportActionBar().setDisplayShowTitleEnabled(false);
                                            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                                            ((RecyclerView) binding.menuList).addItemDecoration(new SpacingItemDecoration(this));
                                            ((RecyclerView) binding.menuList).setHasFixedSize(true);

                                            // Three columns; the HomeSpanSizeLookup set below
                                            // decides how many of them each item spans.
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                                            ((RecyclerView) binding.menuList).setLayoutManager(gridLayoutManager);
                                            // The ticket tile gets its icon here, since the icon
                                            // loop below only walks homeItems.
                                            HomeItem homeItem = new HomeItem(128, "票券核銷", null, false);
                                            this.ticketItem = homeItem;
                                            homeItem.setImgId(IconResources.ticketRedeem);
                                            this.adapter = new HomeAdapter(this.homeItems, this.itemClickHandler, this.itemTapHandler, this.ticketItem);
                                            ((RecyclerView) binding.menuList).setAdapter(this.adapter);
                                            gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(gridLayoutManager));
                                            ((ImageView) this.binding.comment).setOnClickListener(this.clickListener);
                                            this.binding.storeName.setOnClickListener(this.clickListener);
                                            ((ImageView) this.binding.dropImg).setOnClickListener(this.clickListener);
                                            // Attaches the Compose ad feed view to this activity
                                            // and the shared view model.
                                            ComposeBinder.bind((ComposeView) this.binding.adFeedHomepage, this, this.viewModel);

                                            // Set only when the stored lists were parsed without error
                                            boolean parsed = false;
                                            // Any JSONException, or a NumberFormatException from a
                                            // function ID, lands in the catch, which shows
                                            // token_illegal. stores may then be partly filled, but
                                            // parsed stays false, so no store is chosen and
                                            // refreshStore is not called.
                                            try {
                                                String string = AppConfig.getPreferences().getString("StoreList", "");
                                                // An empty StoreList shows token_illegal and leaves
                                                // parsed false, with the same effect as a parse
                                                // failure.
                                                if (TextUtils.isEmpty(string)) {
                                                    showMessageById(this, StringResources.token_illegal);
                                                } else {
                                                    // Ad preloading and the screen log run only on this
                                                    // non-empty branch, before parsing, so they still
                                                    // happen if parsing later fails.
                                                    JkoAdRepository jkoAdRepository = (JkoAdRepository) this.adRepository.getValue();
                                                    jkoAdRepository.preloadAppAds(getApplication());
                                                    ((AnalyticsTracker) this.pageTracker.getValue()).logScreen("MerchantHomepage");
                                                    JSONArray parseJsonArray2 = JsonHttpClient.parseJsonArray(string);
                                                    int length = parseJsonArray2.length();
                                                    int index = 0;
                                                    // Every entry must carry StoreID, Name, IsPartner
                                                    // and mPOSCheck; getString and getBoolean throw on a
                                                    // missing key, which aborts the whole parse rather
                                                    // than skipping that store.
                                                    while (index < length) {
                                                        Store store = new Store();
                                                        JSONObject jSONObject = parseJsonArray2.getJSONObject(index);
                                                        store.setStoreID(jSONObject.getString("StoreID"));
                                                        store.setName(jSONObject.getString("Name"));
                                                        this.isPartner = jSONObject.getBoolean("IsPartner");
                                                        this.isMPosPartner = jSONObject.getBoolean("mPOSCheck");
                                                        store.setIsPartner(this.isPartner);
                                                        store.setMPosPartner(this.isMPosPartner);
                                                        this.stores.add(store);
                                                        index++;
                                                    }
                                                    String str = "Funcs";
                                                    // IDs are stored as strings and converted with
                                                    // Integer.parseInt, so a value such as "12" becomes
                                                    // 12 and a non-numeric one throws.
                                                    JSONArray parseJsonArray3 = JsonHttpClient.parseJsonArray(AppConfig.getPreferences().getString(str, ""));
                                                    ArrayList arrayList = new ArrayList();
                                                    int funcIndex = 0;
                                                    for (int length2 = parseJsonArray3.length(); funcIndex < length2; funcIndex++) {
                                                        Function function = new Function();
                                                        JSONObject jSONObject2 = parseJsonArray3.getJSONObject(funcIndex);
                                                        function.setId(Integer.parseInt(jSONObject2.getString("ID")));
                                                        function.setName(jSONObject2.getString("Name"));
                                                        arrayList.add(function);
                                                    }
                                                    // The extra Function with id 0 means an item with id
                                                    // 0 (the one given the setting icon) is always
                                                    // marked selected by the matching loop below.
                                                    Function function2 = new Function();
                                                    function2.setId(0);
                                                    function2.setName("Setting");
                                                    arrayList.add(function2);//For Settings
                                                    // runBlocking blocks the calling main thread until
                                                    // the coroutine built from HomeItemsLoader finishes
                                                    // and returns the full item list.
                                                    List<HomeItem> allHomeItems = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HomeItemsLoader(2, null, 0));
                                                    for (HomeItem item: allHomeItems) {
                                                        // Items with ids 32 and 256 are left out of the
                                                        // grid; every other id is kept in the loader's
                                                        // order.
                                                        switch (item.getId()) {
                                                            case 32:
                                                            case 256:
                                                                break;
                                                            default:
                                                                this.homeItems.add(item);
                                                                break;
                                                        }

                                                    }
                                                    // Items whose id has no case keep whatever image the
                                                    // loader gave them, because iconId stays -1 and
                                                    // setImgId is skipped; ids 32768 and 65536 share one
                                                    // icon.
                                                    for (HomeItem item : this.homeItems) {
                                                        int iconId = -1;
                                                        switch (item.getId()) {
                                                            case 0:
                                                                iconId = IconResources.setting;
                                                                break;
                                                            case 1:
                                                                iconId = IconResources.payment;
                                                                break;
                                                            case 64:
                                                                iconId = IconResources.account;
                                                                break;
                                                            case 4096:
                                                                iconId = IconResources.voucher;
                                                                break;
                                                            case 8192:
                                                                iconId = IconResources.unified;
                                                                break;
                                                            case 16384:
                                                                iconId = IconResources.bonusReload;
                                                                break;
                                                            case 32768:
                                                            case 65536:
                                                                iconId = IconResources.ticketVerify;
                                                                break;
                                                            case 131072:
                                                                iconId = IconResources.qrtz;
                                                                break;
                                                        }
                                                        if (iconId != -1) {
                                                            item.setImgId(iconId);
                                                        }
                                                    }
                                                    // Each item is reset to unselected, then marked
                                                    // selected if any function has its id. For example,
                                                    // with Funcs holding ID "1" plus the added 0, items
                                                    // 0 and 1 are selected and item 64 is not.
                                                    // ticketItem is never reset here; it is set whenever
                                                    // a function with id 128 is compared against an item
                                                    // whose id is not 128, so it needs at least one such
                                                    // item in homeItems.
                                                    for (HomeItem item2 : this.homeItems) {
                                                        item2.setSelect(false);
                                                        Iterator it = arrayList.iterator();
                                                        while (true) {
                                                            if (!it.hasNext()) {
                                                                break;
                                                            }
                                                            Function function3 = (Function) it.next();
                                                            if (function3.getId() == item2.getId()) {
                                                                item2.setSelect(true);
                                                            } else if (function3.getId() == 128) {
                                                                this.ticketItem.setSelect(true);
                                                            }
                                                        }
                                                    }
                                                    // Names are copied in stores order, so storeNames[k]
                                                    // is the name of stores.get(k).
                                                    int size = this.stores.size();
                                                    if (size > 0) {
                                                        this.storeNames = new String[size];
                                                        int storeIndex = 0;
                                                        while (storeIndex < size) {
                                                            this.storeNames[storeIndex] = this.stores.get(storeIndex).getName();
                                                            storeIndex++;
                                                        }
                                                    }
                                                    // Set as the last step, so it is true only when
                                                    // every parse step above completed.
                                                    parsed = true;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                showMessageById(this, StringResources.token_illegal);
                                            }
                                            // Rebinds the grid so the freshly filled items and
                                            // their selection flags show.
                                            if (parsed) {
                                                this.adapter.notifyDataSetChanged();
                                                // A requested id is searched for in stores. For
                                                // stores [A, B] and storeId B, index 1 matches and B
                                                // is used; for an id not in the list, the loop
                                                // reaches index 2, equal to the size, and falls back
                                                // to A, replacing storeId. Only the matched branch
                                                // calls saveStoreId and saveMPosPartner directly,
                                                // and refreshStore persists the choice in both
                                                // cases.
                                                if (!TextUtils.isEmpty(this.storeId)) {
                                                    // A remembered or passed store id with no stores
                                                    // parsed shows token_illegal and skips refreshStore.
                                                    if (this.stores.size() <= 0) {
                                                        showMessageById(this, StringResources.token_illegal);
                                                    } else {
                                                        String targetStoreId = this.storeId;
                                                        int storeIndex = 0;
                                                        while (true) {
                                                            if (storeIndex >= this.stores.size()) {
                                                                this.storeId = this.stores.get(0).getStoreID();
                                                                this.storeName = this.stores.get(0).getName();
                                                                this.binding.storeName.setText(this.stores.get(0).getName());
                                                                this.isPartner = this.stores.get(0).isPartner();
                                                                this.isMPosPartner = this.stores.get(0).isMPosPartner();
                                                                break;
                                                            } else if (targetStoreId.equals(this.stores.get(storeIndex).getStoreID())) {
                                                                this.binding.storeName.setText(this.stores.get(storeIndex).getName());
                                                                this.storeName = this.stores.get(storeIndex).getName();
                                                                this.isPartner = this.stores.get(storeIndex).isPartner();
                                                                this.isMPosPartner = this.stores.get(storeIndex).isMPosPartner();
                                                                AppConfig.saveStoreId(this.storeId);
                                                                AppConfig.saveMPosPartner(this.isMPosPartner);
                                                                break;
                                                            } else {
                                                                storeIndex++;
                                                            }
                                                        }
                                                        // refreshStore persists the chosen store and starts
                                                        // the load task, so it must run after storeId,
                                                        // storeName, isPartner and isMPosPartner are
                                                        // settled above.
                                                        refreshStore();

                                                    }
                                                } else if (this.stores.size() <= 0) {
                                                    showMessageById(this, StringResources.token_illegal);
                                                } else {
                                                    this.storeId = this.stores.get(0).getStoreID();
                                                    this.storeName = this.stores.get(0).getName();
                                                    this.binding.storeName.setText(this.stores.get(0).getName());
                                                    this.isPartner = this.stores.get(0).isPartner();
                                                    this.isMPosPartner = this.stores.get(0).isMPosPartner();
                                                    refreshStore();
                                                }
                                            }
                                            // POST_NOTIFICATIONS is a runtime permission from API
                                            // 33 on. A result other than 0 (PERMISSION_GRANTED)
                                            // means it is not granted: when a rationale is due the
                                            // dialog is shown first, otherwise the launcher asks
                                            // directly.
                                            int sdkVer = Build.VERSION.SDK_INT;
                                            if (sdkVer >= 33) {
                                                String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
                                                if (ContextCompat.checkSelfPermission(this, strArr[0]) != 0) {
                                                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, strArr[0])) {
                                                        showNotificationPermissionDialog();
                                                    } else {
                                                        this.permissionLauncher.launch(strArr[0]);
                                                    }
                                                }
                                            }
                                            // The callback is bound to this activity's lifecycle,
                                            // so the dispatcher drops it when the activity is
                                            // destroyed.
                                            getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(2, this));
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
        // Reached only when a required view was missing; i still holds that view's id, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Stops every kind of background work this activity holds (loadTask, backgroundTask,
     * refreshThread, timer and refreshTask), then unregisters from the event bus to pair with
     * onCreate, all before the base class tears down.
     */
    @Override
    public final void onDestroy() {
        AsyncTask task = loadTask;
        if (task != null) {
            task.cancel(true);
        }
        AsyncTask task2 = backgroundTask;
        if (task2 != null) {
            task2.cancel(true);
        }
        Thread thread = refreshThread;
        if (thread != null) {
            thread.interrupt();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        AccountStateTask task3  = refreshTask;
        if (task3 != null) {
            task3.cancel();
        }
        EventBusHolder.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can set the store-name view
     * directly. Events flagged as back are ignored. In normal mode it refreshes for the new store.
     * In POS mode it instead starts PosMainActivity with the StoreId extra and finishes this
     * activity, so of the store fields only the mPOS flag is persisted here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(StoreEvent event) {
        if (!event.isBack()) {
            this.storeId = event.getStoreID();
            this.storeName = event.getStoreName();
            this.isPartner = event.isPartner();
            this.isMPosPartner = event.isMPosParterner();
            this.binding.storeName.setText(this.storeName);
            AppConfig.saveMPosPartner(this.isMPosPartner);
            if (!DeviceUtils.isPosMode()) {
                refreshStore();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("StoreId", this.storeId);
            startActivityAndFinish(this, PosMainActivity.class, bundle);
        }
    }



    /**
     * Stops the refresh thread, timer and refreshTask but leaves loadTask running; onResume
     * replaces loadTask when the activity comes back.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Thread thread = refreshThread;
        if (thread != null) {
            thread.interrupt();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        AccountStateTask task = refreshTask;
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * For request code 1, a granted CAMERA permission in the first slot opens ComputerActivity.
     * The length checks guard index 0, since the arrays can be empty when the request is
     * interrupted. Any other outcome falls through to the code 2 check, which tests only the first
     * grant result, not the permission name.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (permissions.length > 0 && grantResults.length > 0) {
                String permission = Manifest.permission.CAMERA;
                if (permissions[0].equals(permission) && grantResults[0] == 0) {
                    startActivityWithFade(this, ComputerActivity.class, null);
                    return;
                }
            }

        }
        // Request code 2 (the ticket tile) with the camera granted opens the scanner.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            startActivityWithFade(this, QRCodeActivity.class, null);
        }
    }

    /**
     * From the second resume on, this cancels any running loadTask and starts a new one, so the
     * screen reloads each time the user returns to it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!firstResume) {
            AsyncTask task = loadTask;
            if (task != null) {
                task.cancel(true);
            }
            loadTask = new ActivityAsyncTask(this, 9);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        firstResume = false;
    }

    /**
     * When opened with the news flag the news screen is shown on the first start only, since
     * openNews is cleared here.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!openNews) {
            return;
        }
        openNews = false;
        startActivityWithFade(this, JkosNewsActivity.class, null);

    }

}
