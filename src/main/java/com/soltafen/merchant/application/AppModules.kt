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

// The Koin modules of unnamed/SwitchLambda2 (case 8), FunctionDispatcher (24, 25) and
// DispatchFunction2, with the entries whose classes are in the build so far.

/** App module: singletons, then factories. */
val appModule = module {
    single<AnalyticsTracker> { (androidContext() as MyApplication).lazyAppScope.value }
    single { EventApi() }
    single { AnalyticsReporter(get()) }
    factory { LoginViewModel(get()) }
    factory { AccountRepository(get()) }
}

/** Network module: UserService on the wallet domain (MerchantRetrofit.jkosRetrofit's recipe). */
val networkModule = module {
    factory<UserService> {
        val domain = AppConfig.getJkosDomain()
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
