package com.soltafen.merchant.application

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity
import com.mixpanel.android.mpmetrics.h
import com.nostra13.universalimageloader.cache.disc.DiskCache
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator
import java.io.File
import java.io.IOException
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
import unnamed.BasicDiskCache
import unnamed.CacheWrapper
import unnamed.DefaultDecoder
import unnamed.DefaultDownloader
import unnamed.DefaultOptions
import unnamed.EntryComparator
import unnamed.HeaderInterceptor
import unnamed.ImageExecutors
import unnamed.ImageLoader2
import unnamed.ImageLoaderConfig
import unnamed.ImageLoaderConfigBuilder
import unnamed.ImageLoaderEngine
import unnamed.ImageLoaderLog
import unnamed.JsonHttpClient
import unnamed.LazyProperty
import unnamed.LimitedDiskCache
import unnamed.MemoryCacheImpl
import unnamed.MixpanelHolder
import unnamed.MultiDexInstaller
import unnamed.NameGenerators
import unnamed.ObjectCache2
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
import unnamed.SizedMemoryCache
import unnamed.StringResources
import unnamed.TagDefaults
import unnamed.TtsManager
import unnamed.UtteranceListener
import unnamed.ViewModelTag

/**
 * Application entry point: starts dependency injection, builds shared HTTP clients, configures
 * image loading, routes, analytics and text-to-speech.
 */
class MyApplication : MultiDexApplication() {

    lateinit var appIdentifier: String
    /**
     * Activities that can be finished together through finishActivities.
     */
    val activities = LinkedList<Activity>()
    val appScope = CoroutineScope(AppUtils.createJob() + Dispatchers.Main)

    fun finishActivities() {
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * Multidex must be installed before any class outside the primary dex is loaded, so this runs
     * at base-context attach, ahead of onCreate.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDexInstaller.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin starts first because later steps and the lazily built clients resolve dependencies
        // through injection.
        startKoin {
            androidContext(this@MyApplication)
        }
        // Set before initHttpsClients and the Retrofit clients, which read preferences and
        // resources through AppConfig.
        AppConfig.context = applicationContext.applicationContext
        lazyAppScope.value.processApplication()
        // Runs before Fresco is set up and before any Retrofit client is first used, so the pinned
        // clients exist when the domain checks select them.
        initHttpsClients()

        val iconContext = applicationContext
        // Loaded only once per process even if onCreate runs again.
        if (AppUtils.iconTypeface == null) {
            AppUtils.iconTypeface = Typeface.createFromAsset(iconContext.assets, "jkoicon.ttf")
        }

        // Image loader configuration, starting from the builder defaults
        val imageContext = applicationContext
        // Every field is first reset to a default, then the chosen values are applied, then
        // remaining nulls are filled in the builder's own build order.
        val loaderBuilder = ImageLoaderConfigBuilder()
        loaderBuilder.taskExecutor = null
        loaderBuilder.taskExecutorForCachedImages = null
        loaderBuilder.customExecutor = false
        loaderBuilder.customExecutorForCachedImages = false
        loaderBuilder.threadPoolSize = 3
        loaderBuilder.denyCacheImageMultipleSizesInMemory = false
        loaderBuilder.tasksProcessingType = 1
        loaderBuilder.diskCacheSize = 0L
        loaderBuilder.memoryCache = null
        loaderBuilder.diskCache = null
        loaderBuilder.diskCacheFileNameGenerator = null
        loaderBuilder.downloader = null
        loaderBuilder.defaultDisplayImageOptions = null
        val loaderContext = imageContext.applicationContext
        loaderBuilder.context = loaderContext
        if (loaderBuilder.taskExecutor != null || loaderBuilder.taskExecutorForCachedImages != null) {
            ImageLoaderLog.log(5, null,
                "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.")
        }
        loaderBuilder.threadPoolSize = 3
        // When true, the memory cache is wrapped further down so only one decoded size per image
        // is kept.
        loaderBuilder.denyCacheImageMultipleSizesInMemory = true
        // Given as the disk cache file name generator, so the default generator below is not used.
        val customNameGenerator = ObjectCache2(7)
        if (loaderBuilder.diskCache != null) {
            ImageLoaderLog.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other")
        }
        loaderBuilder.diskCacheFileNameGenerator = customNameGenerator
        loaderBuilder.memoryCache = MemoryCacheImpl()
        if (loaderBuilder.diskCache != null) {
            ImageLoaderLog.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other")
        }
        // 5 MB disk cache
        loaderBuilder.diskCacheSize = 5242880L
        if (loaderBuilder.taskExecutor != null || loaderBuilder.taskExecutorForCachedImages != null) {
            ImageLoaderLog.log(5, null,
                "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.")
        }
        loaderBuilder.tasksProcessingType = 2
        val imageLoader = ImageLoader2.getInstance()
        if (loaderBuilder.taskExecutor == null) {
            // Both executors are created from the pool size 3 and processing type 2 set above.
            loaderBuilder.taskExecutor = ImageExecutors.createExecutor(3, loaderBuilder.threadPoolSize, loaderBuilder.tasksProcessingType)
        } else {
            loaderBuilder.customExecutor = true
        }
        if (loaderBuilder.taskExecutorForCachedImages == null) {
            loaderBuilder.taskExecutorForCachedImages = ImageExecutors.createExecutor(3, loaderBuilder.threadPoolSize, loaderBuilder.tasksProcessingType)
        } else {
            loaderBuilder.customExecutorForCachedImages = true
        }
        if (loaderBuilder.diskCache == null) {
            if (loaderBuilder.diskCacheFileNameGenerator == null) {
                loaderBuilder.diskCacheFileNameGenerator = NameGenerators(4)
            }
            val nameGenerator: FileNameGenerator = loaderBuilder.diskCacheFileNameGenerator
            val cacheSize = loaderBuilder.diskCacheSize
            val sharedCacheDir = AppUtils.getCacheDirectory(loaderContext, false)
            // Reserve directory under the shared cache; when it cannot be created the shared cache
            // root itself is used.
            var reserveDir = File(sharedCacheDir, "uil-images")
            if (!reserveDir.exists() && !reserveDir.mkdir()) {
                reserveDir = sharedCacheDir
            }
            var diskCache: DiskCache? = null
            // Size is 5242880 bytes here, so the limited cache is tried; an IOException from it is
            // logged and falls back to the unlimited cache.
            if (cacheSize > 0L) {
                var cacheDir = AppUtils.getCacheDirectory(loaderContext, true)
                val imagesDir = File(cacheDir, "uil-images")
                // Images go into "uil-images" only if that directory exists or can be made;
                // otherwise the cache directory root is used.
                if (imagesDir.exists() || imagesDir.mkdir()) {
                    cacheDir = imagesDir
                }
                try {
                    diskCache = LimitedDiskCache(cacheDir, reserveDir, nameGenerator, cacheSize)
                } catch (e: IOException) {
                    ImageLoaderLog.error(e)
                }
            }
            // Fall back to a size-unlimited cache when no limit is set or the limited one failed
            if (diskCache == null) {
                diskCache = BasicDiskCache(AppUtils.getCacheDirectory(loaderContext, true), reserveDir, nameGenerator)
            }
            loaderBuilder.diskCache = diskCache
        }
        // Skipped with the settings above, since memoryCache is already assigned; kept as the
        // builder default.
        if (loaderBuilder.memoryCache == null) {
            val activityManager = loaderContext.getSystemService("activity") as ActivityManager
            val memoryClass = activityManager.memoryClass
            // An eighth of the available heap; uses the large heap class when the app requests it
            val memoryCacheSize = (if ((loaderContext.applicationInfo.flags and 0x100000) != 0)
                activityManager.largeMemoryClass else memoryClass) * 1048576 / 8
            loaderBuilder.memoryCache = SizedMemoryCache(memoryCacheSize)
        }
        if (loaderBuilder.denyCacheImageMultipleSizesInMemory) {
            loaderBuilder.memoryCache = CacheWrapper(17, loaderBuilder.memoryCache, EntryComparator(19))
        }
        if (loaderBuilder.downloader == null) {
            loaderBuilder.downloader = DefaultDownloader(loaderContext)
        }
        if (loaderBuilder.decoder == null) {
            loaderBuilder.decoder = DefaultDecoder(18)
        }
        if (loaderBuilder.defaultDisplayImageOptions == null) {
            val optionsBuilder = DefaultOptions()
            loaderBuilder.defaultDisplayImageOptions = DefaultOptions(optionsBuilder)
        }
        val config = ImageLoaderConfig(loaderBuilder)
        // Locking the singleton makes only the first configuration take effect; later calls just
        // log a warning and leave the engine unchanged.
        synchronized(imageLoader) {
            if (imageLoader.configuration == null) {
                imageLoader.engine = ImageLoaderEngine(config)
                imageLoader.configuration = config
            } else {
                ImageLoaderLog.log(5, null,
                    "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.")
            }
        }

        val routeActions = RouteActions(4)
        // The detail route opens an activity; the routes added next only run an action with no
        // activity target. Later entries with the same URL replace earlier ones.
        RouteTable.routes.putAll(
            listOf(
                RouteEntry("merchantRouter://transactionHistoryDetail", TransactionDetailActivity::class.java,
                    routeActions.detailAction as RouteAction)
            ).associate { it.url to RouteTarget(it.target, it.action) }
        )
        RouteTable.routes.putAll(
            listOf(
                RouteNode("merchantRouter://doNothing", routeActions.doNothingAction as RouteAction),
                RouteNode("merchantRouter://toast", routeActions.toastAction as RouteAction)
            ).associate { it.url to RouteTargetSimple(it.action) }
        )

        // Fresco fetches images over the plain JSON client, not the pinned one.
        val frescoConfig = OkHttpImagePipelineConfigFactory.newBuilder(applicationContext, JsonHttpClient.client).build()
        Fresco.initialize(applicationContext, frescoConfig)

        registerActivityLifecycleCallbacks(ActivityTracker.callbacks)
        // The tracker's listener finishes every activity held in the activities list.
        ActivityTracker.listener = { finishActivities() }
        MixpanelHolder.mixpanel = h.f(this, getString(StringResources.mixpanel_token))
        lazyStore.value.tags = TagDefaults.tags
        val ttsContext = applicationContext
        // TtsManager acts as the init listener, and the TextToSpeech instance is stored on it
        // before its text strings are set.
        val textToSpeech = TextToSpeech(ttsContext, TtsManager)
        TtsManager.tts = textToSpeech
        textToSpeech.setOnUtteranceProgressListener(UtteranceListener())
        TtsManager.positivePayText = ttsContext.getString(StringResources.tts_multiple_positive_pay)
        TtsManager.mealText = ttsContext.getString(StringResources.tts_multiple_meal)
    }

    /**
     * Each client is built at most once: the null check inside the class lock stops a second call
     * or another thread from replacing an existing client.
     */
    private fun initHttpsClients() {
        val jsonClientConfig = lazyHttpConfig.value
        synchronized(JsonHttpClient::class.java) {
            if (JsonHttpClient.httpsClient == null) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
                val builder = OkHttpClient.Builder()
                // Only the JSON https client adds HeaderInterceptor; the secure client below has
                // logging alone. Logging level NONE records nothing.
                builder.addInterceptor(interceptor).addInterceptor(HeaderInterceptor())
                    .connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
                OkHttpConfigurer.configure(builder, null)
                // Pinning comes from the lazily loaded PinnedConfigLoader, and both clients share
                // that one instance.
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
     * Synchronized lazy values are created once even when several threads first touch them
     * together.
     */
    val lazyStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelTag() }

    val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GetJkosPayHelper() }

    val lazyHttpConfig = LazyProperty { PinnedConfigLoader() }

    val lazyAppScope = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalyticsTracker(appScope) }
}
