/*
 * Boots process-wide state once per process start: onCreate starts Koin with the app's modules,
 * hands the context to AppConfig, builds the two HTTPS OkHttp clients, then sets up the icon font,
 * both image libraries, the deep-link route table, activity tracking, Mixpanel and text-to-speech.
 * Open screens are held in `activities`, which finishActivities and release walk, and
 * ActivityTracker's listener calls back into that same list. The lazy holders at the bottom are
 * forced in onCreate, so their objects exist before any screen runs. Koin is started first because
 * later setup and injected singletons resolve through it.
 */
package com.soltafen.merchant.application

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.HeaderInterceptor
import unnamed.JsonHttpClient
import unnamed.LazyProperty
import unnamed.MixpanelHolder
import unnamed.OkHttpConfigurer
import unnamed.PinnedConfigLoader
import unnamed.RouteAction
import unnamed.RouteActions
import unnamed.RouteEntry
import unnamed.RouteNode
import unnamed.RouteTable
import unnamed.RouteTarget
import unnamed.RouteTargetSimple
import unnamed.SecureHttpClients
import unnamed.StringResources
import unnamed.TagDefaults
import unnamed.TtsManager
import unnamed.UtteranceListener
import unnamed.ViewModelTag

class MyApplication : MultiDexApplication() {

    /**
     * Declared without a value; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appIdentifier: String
    /**
     * Screens that finishActivities closes; release finishes them and then empties the list.
     */
    @JvmField val activities = LinkedList<Activity>()
    /**
     * A single main-thread scope for the whole process, passed to AnalyticsTracker through
     * lazyAppScope; release does not cancel it.
     */
    val appScope = CoroutineScope(AppUtils.createJob() + Dispatchers.Main)

    /** Text of the last "service down" reply (Result 999), shown by ServiceActivity. */
    @JvmField var serverMessage: String? = null

    /** Frees what the process holds before it exits: speech engine and open screens. */
    fun release() {
        // The safe call skips shutdown when no engine is stored.
        TtsManager.textToSpeech?.shutdown()
        // Finishing must come before clear, or there would be no screens left to finish.
        finishActivities()
        activities.clear()
    }

    /**
     * Calls finish on each tracked screen but does not remove it, so the list still holds finished
     * screens until release clears it.
     */
    fun finishActivities() {
        for (activity in activities) {
            activity.finish()
        }
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load during startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin allows one start per process, and starting it again throws, which matches onCreate
        // running once.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule, networkModule, repositoryModule, mposModule, transactionRecordModule, feedModule, refundListModule, ticketModule, receivingCodeModule)
        }
        AppConfig.context = applicationContext.applicationContext
        // Reading value creates the AnalyticsTracker now instead of on first use.
        lazyAppScope.value.processApplication()
        initHttpsClients()

        val iconContext = applicationContext
        // Loads the font asset only when no typeface is cached yet.
        if (AppUtils.iconTypeface == null) {
            AppUtils.iconTypeface = Typeface.createFromAsset(iconContext.assets, "jkoicon.ttf")
        }

        // Image loader configuration: 3 threads, LIFO, one decoded size per image in memory, MD5 file
        // names and a 5 MB disk cache in "uil-images" (the builder's defaults fill the rest).
        val loaderContext = applicationContext.applicationContext
        val config = ImageLoaderConfiguration.Builder(loaderContext)
            .threadPoolSize(3)
            .denyCacheImageMultipleSizesInMemory()
            .diskCacheFileNameGenerator(Md5FileNameGenerator())
            .memoryCache(WeakMemoryCache())
            .diskCacheSize(5242880)
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .build()
        // Only the first configuration takes effect; a second init just logs a warning.
        ImageLoader.getInstance().init(config)

        val routeActions = RouteActions(4)
        // Each entry is keyed by its URL string, so putAll replaces any earlier target for the
        // same URL. This route opens TransactionDetailActivity together with its action.
        RouteTable.routes.putAll(
            listOf(
                RouteEntry("merchantRouter://transactionHistoryDetail", TransactionDetailActivity::class.java,
                    routeActions.detailAction as RouteAction)
            ).associate { it.url to RouteTarget(it.target, it.action) }
        )
        // These routes open no screen, so RouteTargetSimple holds only the action.
        RouteTable.routes.putAll(
            listOf(
                RouteNode("merchantRouter://doNothing", routeActions.doNothingAction as RouteAction),
                RouteNode("merchantRouter://toast", routeActions.toastAction as RouteAction)
            ).associate { it.url to RouteTargetSimple(it.action) }
        )

        // Fresco fetches images through JsonHttpClient.client, so it uses that client's
        // interceptors and timeouts.
        val frescoConfig = OkHttpImagePipelineConfigFactory.newBuilder(applicationContext, JsonHttpClient.client).build()
        Fresco.initialize(applicationContext, frescoConfig)

        registerActivityLifecycleCallbacks(ActivityTracker.callbacks)
        // When the tracker fires, every tracked screen is finished.
        ActivityTracker.listener = { finishActivities() }
        MixpanelHolder.mixpanel = MixpanelAPI.getInstance(this, getString(StringResources.mixpanel_token))
        // Forces the ViewModelTag to exist and seeds it with the default tags.
        lazyStore.value.tags = TagDefaults.tags
        val ttsContext = applicationContext
        // TtsManager is passed as the init listener; the engine starts asynchronously and reports
        // through it, so it may not be ready when onCreate returns.
        val textToSpeech = TextToSpeech(ttsContext, TtsManager)
        TtsManager.tts = textToSpeech
        textToSpeech.setOnUtteranceProgressListener(UtteranceListener())
        // Both spoken phrases are resolved once here, so TtsManager does not need a context to
        // read them later.
        TtsManager.positivePayText = ttsContext.getString(StringResources.tts_multiple_positive_pay)
        TtsManager.mealText = ttsContext.getString(StringResources.tts_multiple_meal)
    }

    /**
     * Builds each shared client at most once. The null check runs under the holder class's lock,
     * so a second call leaves an existing client untouched. Both clients get a logging interceptor
     * set to NONE, so it logs nothing, plus 60-second connect and read timeouts. Only the
     * JsonHttpClient one also adds HeaderInterceptor.
     */
    private fun initHttpsClients() {
        val jsonClientConfig = lazyHttpConfig.value
        synchronized(JsonHttpClient::class.java) {
            if (JsonHttpClient.httpsClient == null) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(interceptor).addInterceptor(HeaderInterceptor())
                    .connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
                OkHttpConfigurer.configure(builder, null)
                // Pinning is applied after the general configuration, using the config loaded
                // through lazyHttpConfig.
                OkHttpConfigurer.applyPinning(builder, jsonClientConfig)
                JsonHttpClient.httpsClient = builder.build()
            }
        }
        val secureClientConfig = lazyHttpConfig.value
        synchronized(SecureHttpClients::class.java) {
            if (SecureHttpClients.secureClient == null) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
                val builder = OkHttpClient.Builder()
                builder.addInterceptor(interceptor)
                    .connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
                OkHttpConfigurer.configure(builder, null)
                OkHttpConfigurer.applyPinning(builder, secureClientConfig)
                SecureHttpClients.secureClient = builder.build()
            }
        }
    }


    /**
     * Created on first read of value. The synchronized mode guarantees a single instance even with
     * concurrent first reads.
     */
    val lazyStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelTag() }

    // lazyHelper (a GetJkosPayHelper) is read nowhere and its class is not in the tree:
    // val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GetJkosPayHelper() }

    val lazyHttpConfig = LazyProperty { PinnedConfigLoader() }

    /**
     * Wraps appScope, so tracker coroutines run on the main dispatcher.
     */
    val lazyAppScope = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalyticsTracker(appScope) }
}
