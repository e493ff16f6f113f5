/*
 * Declares the Koin modules that build the app's network services, repositories and view models.
 * Each service entry assembles a Retrofit instance when it is resolved, reading its base URL from
 * AppConfig, a saved preference or a string resource at that moment. Factory entries therefore
 * pick up a changed domain the next time they are resolved. Older services use Gson with RxJava2
 * call adapters, and newer ones go through kotlinxRetrofit with kotlinx.serialization. Entries
 * that cast androidContext() need Koin started with the app's Application instance.
 */
package com.soltafen.merchant.application

import com.google.gson.Gson
import com.soltafen.merchant.api.repository.UserRepository
import com.soltafen.merchant.api.service.UserService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AccountRepository
import unnamed.AnalyticsReporter
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.EventApi
import unnamed.JsonHttpClient
import unnamed.LoginViewModel
// transaction record part
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.altetor.jkoandroidmanager.certpin.CertPinRemoteDataSource
import com.altetor.jkoandroidmanager.featureflag.property.PropertyProvider
import com.altetor.jkoandroidmanager.featureflag.remote.FeatureFlagRemoteDataSource
import com.soltafen.merchant.api.repository.MerchantCertPinRepository
import com.soltafen.merchant.api.repository.MerchantFeatureFlagRepository
import com.soltafen.merchant.api.repository.TransactionRecordRepository
import com.soltafen.merchant.api.service.CertPinBootstrapService
import com.soltafen.merchant.api.service.FeatureFlagService
import com.soltafen.merchant.api.service.RefundService
import com.soltafen.merchant.api.service.TransactionRecordService
import com.soltafen.merchant.api.service.basic.JkoPayNetworkDataSource
import com.soltafen.merchant.local.thirdPartyEnv.ThirdPartyEnvConfig
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyViewModel
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.viewModel
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.FeatureFlagLocalCache
import unnamed.FeatureFlagProperty
import unnamed.FeatureFlagRepository
import unnamed.StringResources
import unnamed.TransactionDetailViewModel
import unnamed.TransactionRecordViewModel

// The Koin modules of unnamed/SwitchLambda2 (case 8), FunctionDispatcher (24, 25) and
// DispatchFunction2, with the entries whose classes are in the build so far.

/** App module: singletons, then factories. */
val appModule = module {
    // Reading lazyAppScope.value builds the tracker on first resolution, and single keeps that one
    // instance for every later injection.
    single<AnalyticsTracker> { (androidContext() as MyApplication).lazyAppScope.value }
    single { EventApi() }
    single { AnalyticsReporter(get()) }
    // factory creates a new instance on every injection, so no two callers share one of these
    // objects.
    factory { LoginViewModel(get(), get()) }
    factory { AccountRepository(get()) }
}

/** Network module: UserService on the wallet domain (MerchantRetrofit.jkosRetrofit's recipe). */
val networkModule = module {
    factory<UserService> {
        // The domain is read on every creation and a slash is appended, because Retrofit requires
        // a base URL that has a path to end in "/".
        val domain = AppConfig.getJkosDomain()
        // The secured client is used only when it has been set up and the domain is the wallet
        // host; otherwise the plain JSON client is used.
        Retrofit.Builder()
            .baseUrl("$domain/")
            .client(if (JsonHttpClient.httpsClient != null && domain.contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UserService::class.java)
    }
}

/** Repository module. */
val repositoryModule = module {
    factory { UserRepository(get()) }
}

// mPOS part: MposConfigService on mposRetrofit's recipe, its base from the "MposConfigDomain" setting
// (default: the fixed config URL of MerchantRetrofit), MposRepository and the version check's TokenStore.
val mposModule = module {
    // This entry always uses the plain JSON client, whatever the configured domain.
    factory<com.soltafen.merchant.api.service.MposConfigService> {
        Retrofit.Builder()
            .baseUrl(AppConfig.getPrefs().getString("MposConfigDomain", "https://config.walletsite.example/")!!)
            .client(JsonHttpClient.client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(com.soltafen.merchant.api.service.MposConfigService::class.java)
    }
    factory { com.soltafen.merchant.api.repository.MposRepository(get()) }
    factory { unnamed.TokenStore(get()) }
}

// transaction record part: the services on MerchantRetrofit's recipes (newJkosRetrofit,
// jkopayRetrofit, featureFlagRetrofit, certPinBootstrapRetrofit), repositories, feature flags, view models
private val recordJson = Json { ignoreUnknownKeys = true }

/**
 * A shared builder for the kotlinx.serialization services. A null client falls back to the plain
 * JSON client, and the base URL is used unchanged, so callers must supply any trailing slash. No
 * call adapter is added, so service methods must use return types Retrofit handles without one.
 * The converter ignores unknown keys, so extra server fields do not break decoding.
 */
private fun kotlinxRetrofit(baseUrl: String, client: OkHttpClient?): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client ?: JsonHttpClient.client)
    .addConverterFactory(recordJson.asConverterFactory("application/json".toMediaType()))
    .build()

/**
 * A saved FeatureFlagDomain overrides the string resource. It is read on every call, so a
 * preference change reaches services created afterwards and ThirdPartyEnvConfig.baseUrl.
 */
private fun featureFlagDomain(): String =
    AppConfig.getPrefs().getString("FeatureFlagDomain", AppConfig.context.getString(StringResources.feature_flag_domain))!!

val transactionRecordModule = module {
    // One HTTP configuration per process, taken from the application's lazy property; the network
    // data source below is likewise single, so the services share its clients.
    single { (androidContext() as MyApplication).lazyHttpConfig.value }
    single { JkoPayNetworkDataSource(get()) }
    factory<TransactionRecordService> {
        // Uses the data source's okHttpsClient; if that is null, kotlinxRetrofit falls back to the
        // plain client.
        kotlinxRetrofit(AppConfig.getJkosDomain() + "/", get<JkoPayNetworkDataSource>().okHttpsClient).create(TransactionRecordService::class.java)
    }
    factory<RefundService> {
        // Unlike the transaction service, the domain is passed without an added slash, and the
        // secured client is chosen only for the pay host.
        val domain = AppConfig.getJkopayDomain()
        kotlinxRetrofit(domain, if (JsonHttpClient.httpsClient != null && domain.contains("walletpay.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
            .create(RefundService::class.java)
    }
    // Feature flags and cert-pin bootstrap share the feature-flag domain but use different
    // clients: the plain JSON client here, and the data source's bootstrap client for the cert-pin
    // service.
    factory<FeatureFlagService> { kotlinxRetrofit(featureFlagDomain(), JsonHttpClient.client).create(FeatureFlagService::class.java) }
    factory<CertPinBootstrapService> {
        kotlinxRetrofit(featureFlagDomain(), get<JkoPayNetworkDataSource>().certPinBootstrapOkHttpClient).create(CertPinBootstrapService::class.java)
    }
    // Built once with the Android context captured. The environment name is fixed, while baseUrl
    // and the ids are getters that reread the domain and string resources on every access.
    single<ThirdPartyEnvConfig> {
        val context = androidContext()
        object : ThirdPartyEnvConfig {
            override val environmentName = "prod"
            override val baseUrl get() = featureFlagDomain()
            override val clientId get() = featureFlagEvaluateId()
            override val clientSecret get() = certPinEvaluateId()
            override fun featureFlagEvaluateId() = context.getString(StringResources.prod_feature_flag_for_app_client_id)
            override fun featureFlagBackupId() = context.getString(StringResources.prod_feature_flag_for_app_backup_url)
            override fun certPinEvaluateId() = context.getString(StringResources.prod_cert_pin_client_id)
            override fun certPinBackupId() = context.getString(StringResources.prod_cert_pin_backup_url)
        }
    }
    factory<FeatureFlagRemoteDataSource> { MerchantFeatureFlagRepository(get(), get()) }
    factory<CertPinRemoteDataSource> { MerchantCertPinRepository(get(), get()) }
    // Supplies the feature-flag properties: a fixed platform, the versions the caller passes in,
    // and the store id read from AppConfig when getProperties runs, so it is the store current at
    // that time.
    factory<PropertyProvider> {
        object : PropertyProvider {
            override fun getProperties(appVersion: String, buildVersion: String) = listOf(
                FeatureFlagProperty("platform", "android"),
                FeatureFlagProperty("appVersion", appVersion),
                FeatureFlagProperty("buildVersion", buildVersion),
                FeatureFlagProperty("storeId", AppConfig.getStoreId()),
            )
        }
    }
    // This must stay single, because DataStore allows only one active instance per file in a
    // process; a second one for "feature_flags" would fail when used.
    single {
        val context = androidContext()
        FeatureFlagRepository(get(), FeatureFlagLocalCache(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("feature_flags") }), get())
    }
    factory { TransactionRecordRepository(get(), get()) }
    // Koin's viewModel entries scope each instance to the owner that requests it, so it survives
    // configuration changes.
    viewModel { TransactionRecordViewModel(get(), get()) }
    viewModel { TransactionDetailViewModel(get(), get()) }
    viewModel { RefundApplyViewModel(get(), get()) }
}

// feed part: MktService on mktRetrofit's recipe (base from the "MktDomain" setting), MerchantAdRepository,
// the ad SDK (ServiceFactoryKind 2: JkoAd.get with the merchant provider) and HomeViewModel
val feedModule = module {
    factory<com.soltafen.merchant.api.service.MktService> {
        // Falls back to the mkt_domain string resource when no MktDomain is saved. The client is
        // chosen by the same wallet-host test as UserService, and decoding goes through
        // kotlinxRetrofit rather than Gson.
        val domain = AppConfig.getPrefs().getString("MktDomain", AppConfig.context.getString(StringResources.mkt_domain))!!
        kotlinxRetrofit(domain, if (JsonHttpClient.httpsClient != null && domain.contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
            .create(com.soltafen.merchant.api.service.MktService::class.java)
    }
    factory { com.soltafen.merchant.api.repository.MerchantAdRepository(get()) }
    // Created once for the TW region; the cast requires Koin's Android context to be the
    // Application instance.
    single<com.altetor.jkoad.JkoAdRepository> {
        com.altetor.jkoad.JkoAd.get(androidContext() as android.app.Application, com.altetor.jkoad.data.AdRegion(com.altetor.jkoad.data.AdRegion.REGION_TW), unnamed.MerchantAdFeedDataProvider())
    }
    factory { unnamed.HomeViewModel(get()) }
}

// reflist part: the legacy refund lists' view model
val refundListModule = module {
    factory { unnamed.ApiClient(get()) }
}

// ticket part: EcService on MerchantRetrofit.ecRetrofit's recipe (base: the "EcDomain" setting,
// else R.string.ec_domain), EcRepository and the ticket screens' view models
val ticketModule = module {
    factory<com.soltafen.merchant.api.service.EcService> {
        // Keeps the Gson and RxJava2 builder, so EcService methods can return RxJava types, unlike
        // the kotlinxRetrofit services.
        Retrofit.Builder()
            .baseUrl(AppConfig.getPrefs().getString("EcDomain", AppConfig.context.getString(StringResources.ec_domain))!!)
            .client(if (unnamed.SecureHttpClients.secureClient != null && AppConfig.getJkosDomain().contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(com.soltafen.merchant.api.service.EcService::class.java)
    }
    factory { com.soltafen.merchant.api.repository.EcRepository(get()) }
    factory { unnamed.TransferRepository(get()) }
    factory { unnamed.CardRepository() }
    // This is a plain factory, not a viewModel entry, so each injection creates a new instance
    // outside Koin's ViewModel scoping.
    factory { unnamed.TicketVerifyViewModel(get()) }
}

// web part: ReceivingCodeService on MerchantRetrofit.jkosRetrofit's recipe, its repository
val receivingCodeModule = module {
    factory<com.soltafen.merchant.api.service.ReceivingCodeService> {
        // Same recipe as UserService: the domain is read on each creation with a slash appended,
        // and the secured client is used only for the wallet host.
        val domain = AppConfig.getJkosDomain()
        Retrofit.Builder()
            .baseUrl("$domain/")
            .client(if (JsonHttpClient.httpsClient != null && domain.contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(com.soltafen.merchant.api.service.ReceivingCodeService::class.java)
    }
    factory { com.soltafen.merchant.api.repository.ReceivingCodeRepository(get()) }
}
