/*
 * Builds the app's Retrofit clients, one per backend, each produced by a create function passed to
 * LazyProperty. Each factory picks a base URL, an OkHttp client and a converter. The base URL
 * comes from preferences with a string-resource fallback, from AppConfig, or is fixed. The
 * converter is either the shared `json` instance with the application/json media type or Gson, and
 * the Gson-based clients also add LoggingCallAdapterFactory(1). OkHttp clients come from the
 * JsonHttpClient and SecureHttpClients statics filled in MyApplication.initHttpsClients, or from
 * the Koin-injected data source. Those statics and Koin must therefore be set up before a factory
 * runs.
 */
package com.soltafen.merchant.api.service.basic

import com.google.gson.Gson
import com.soltafen.merchant.api.service.basic.JkoPayNetworkDataSource
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.GsonConverters
import unnamed.JsonBuilder
import unnamed.JsonConverters
import unnamed.JsonHttpClient
import unnamed.LazyProperty
import unnamed.LoggingCallAdapterFactory
import unnamed.RetrofitBuilder
import unnamed.RetrofitClient
import unnamed.SecureHttpClients
import unnamed.StringResources

object MerchantRetrofit : KoinComponent {
    private const val KOTLIN_MEDIA_TYPE_CONTENT = "application/json"
    private val json = AppUtils.createJson { configureJson(this) }
    /**
     * Resolved from Koin on first access, so newJkosRetrofit and certPinBootstrapRetrofit need
     * Koin started before they are built.
     */
    private val jkoPayNetworkDataSource: JkoPayNetworkDataSource by inject()

    val jkosRetrofit: RetrofitClient by LazyProperty { createJkosRetrofit() }

    val newJkosRetrofit: RetrofitClient by LazyProperty { createNewJkosRetrofit() }

    val jkopayRetrofit: RetrofitClient by LazyProperty { createJkopayRetrofit() }

    val ecRetrofit: RetrofitClient by LazyProperty { createEcRetrofit() }

    val mposRetrofit: RetrofitClient by LazyProperty { createMposRetrofit() }

    val mktRetrofit: RetrofitClient by LazyProperty { createMktRetrofit() }

    val featureFlagRetrofit: RetrofitClient by LazyProperty { createFeatureFlagRetrofit() }

    val certPinBootstrapRetrofit: RetrofitClient by LazyProperty {
        createCertPinBootstrapRetrofit()
    }

    /**
     * Shares the feature-flag base URL but uses the data source's bootstrap client instead of the
     * shared one.
     */
    private fun createCertPinBootstrapRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        baseUrl(AppConfig.getPrefs().getString("FeatureFlagDomain", AppConfig.context.getString(StringResources.feature_flag_domain)))
        okHttpClient(jkoPayNetworkDataSource.certPinBootstrapOkHttpClient)
        converterFactories.add(JsonConverters.create(json, KOTLIN_MEDIA_TYPE_CONTENT.toMediaType()))
    }.build()

    private fun createFeatureFlagRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        baseUrl(AppConfig.getPrefs().getString("FeatureFlagDomain", AppConfig.context.getString(StringResources.feature_flag_domain)))
        okHttpClient(JsonHttpClient.client)
        converterFactories.add(JsonConverters.create(json, KOTLIN_MEDIA_TYPE_CONTENT.toMediaType()))
    }.build()

    private fun createJkosRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        // A slash is appended so the domain ends in one before relative endpoint paths are joined
        // to it.
        baseUrl(AppConfig.getJkosDomain() + "/")
        // The HTTPS client is used only when it has been built and the domain contains the fixed
        // host string. In every other case the plain client is used.
        okHttpClient(if (JsonHttpClient.httpsClient != null && AppConfig.getJkosDomain().contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
        converterFactories.add(GsonConverters(Gson()))
        callAdapterFactories.add(LoggingCallAdapterFactory(1))
    }.build()

    private fun createNewJkosRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        baseUrl(AppConfig.getJkosDomain() + "/")
        okHttpClient(jkoPayNetworkDataSource.okHttpsClient)
        converterFactories.add(JsonConverters.create(json, KOTLIN_MEDIA_TYPE_CONTENT.toMediaType()))

    }.build()

    private fun createJkopayRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        // Unlike the other AppConfig domain here, this one is used as is, with no slash appended.
        baseUrl(AppConfig.getJkopayDomain())
        okHttpClient(if (JsonHttpClient.httpsClient != null && AppConfig.getJkopayDomain().contains("walletpay.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
        converterFactories.add(JsonConverters.create(json, KOTLIN_MEDIA_TYPE_CONTENT.toMediaType()))
    }.build()

    private fun createEcRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        baseUrl(AppConfig.getPrefs().getString("EcDomain", AppConfig.context.getString(StringResources.ec_domain)))
        okHttpClient(if (SecureHttpClients.secureClient != null && AppConfig.getJkosDomain().contains("walletsite.example")) JsonHttpClient.httpsClient else JsonHttpClient.client)
        converterFactories.add(GsonConverters(Gson()))
        callAdapterFactories.add(LoggingCallAdapterFactory(1))
    }.build()

    private fun createMposRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        // A fixed base URL, so neither preferences nor AppConfig can redirect this client.
        baseUrl("https://config.walletsite.example/")
        okHttpClient(JsonHttpClient.client)
        converterFactories.add(GsonConverters(Gson()))
        callAdapterFactories.add(LoggingCallAdapterFactory(1))
    }.build()

    private fun createMktRetrofit(): RetrofitClient = RetrofitBuilder().apply {
        // The stored "MktDomain" preference wins; the string resource applies only when no value
        // is saved.
        baseUrl(AppConfig.getPrefs().getString("MktDomain", AppConfig.context.getString(StringResources.mkt_domain)))
        okHttpClient(JsonHttpClient.httpsClient)
        converterFactories.add(JsonConverters.create(json, KOTLIN_MEDIA_TYPE_CONTENT.toMediaType()))
    }.build()

    /**
     * With ignoreUnknownKeys set, a response carrying fields the model lacks still decodes instead
     * of throwing.
     */
    private fun configureJson(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
        }
    }
}
