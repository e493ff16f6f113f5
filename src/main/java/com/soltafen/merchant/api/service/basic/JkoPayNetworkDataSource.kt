/*
 * Builds the OkHttp clients for the API. Both clients share a header interceptor that stamps each
 * request with a User-Agent and a fresh X-Correlation-Id. The interceptor buffers the reply body,
 * runs it through ErrorFormatChecker, and tags any JkServerException or LegacyException with that
 * id before rethrowing. okHttpsClient adds certificate pinning from the injected
 * PinnedConfigLoader, while certPinBootstrapOkHttpClient receives only the TLS settings.
 */
package com.soltafen.merchant.api.service.basic

import android.os.Build

import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.api.LegacyException

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

import unnamed.ErrorFormatChecker
import unnamed.HandleErrorFormatUseCase
import unnamed.OkHttpConfigurer
import unnamed.PinnedConfigLoader

class JkoPayNetworkDataSource (
    private val certPinLocalDataSource: PinnedConfigLoader
) {

    private val handleErrorFormatUseCase = HandleErrorFormatUseCase()

    val okHttpsClient: OkHttpClient = buildWithSecuritySetting(
        OkHttpConfigurer.createBuilder().addInterceptor(getRequestHeaderInterceptor())
    )

    /**
     * Gets its own builder and interceptor instance, and pinCertificates is never applied to it.
     */
    internal val certPinBootstrapOkHttpClient = buildWithoutCertPinSecuritySetting(
        OkHttpConfigurer.createBuilder().addInterceptor(getRequestHeaderInterceptor())
    )

    /**
     * Keeps the status and headers of response and replaces only the body, reusing the original
     * content type.
     */
    private fun buildNewResponse(response: Response, responseBodyString: String): Response {
        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body?.contentType()))
            .build()
    }

    private fun buildRequestWithDefaultHeaders(chain: Interceptor.Chain, xCorrelationId: String): Request {
        return chain.request()
            .newBuilder()
            .addHeader("User-Agent", "OS/Android_" + Build.VERSION.RELEASE + " Merchant/6.21.0")
            .addHeader("X-Correlation-Id", xCorrelationId)
            .build()
    }

    private fun buildWithSecuritySetting(builder: OkHttpClient.Builder): OkHttpClient {
        OkHttpConfigurer.applyTlsSettings(builder, null)
        OkHttpConfigurer.pinCertificates(builder, certPinLocalDataSource)
        return builder.build()
    }

    private fun buildWithoutCertPinSecuritySetting(builder: OkHttpClient.Builder): OkHttpClient {
        OkHttpConfigurer.applyTlsSettings(builder, null)
        return builder.build()
    }

    private fun getRequestHeaderInterceptor() = Interceptor { chain ->
        val xCorrelationId = UUID.randomUUID().toString()
        // The same xCorrelationId sent in the header is the one later set on any thrown error.
        val response = chain.proceed(buildRequestWithDefaultHeaders(chain, xCorrelationId))
        // The body can be read only once, so it is rebuilt from the string afterwards
        response.body?.string()?.let {
            try {
                ErrorFormatChecker.check(JSONObject(it))
            } catch (e: JSONException) {
                // Not a JSON body: pass it through unchanged
            } catch (e: JkServerException) {
                // The exception carries the request's correlation id out of the interceptor, and
                // no response is returned to OkHttp.
                e.xCorrelationId = xCorrelationId
                throw e
            } catch (e: LegacyException) {
                e.xCorrelationId = xCorrelationId
                throw e
            }

            // Reached both for JSON that passed the check and for non-JSON text.
            return@Interceptor buildNewResponse(response, it)
        }

        // Reached only when the body is null; the reply is returned as it came.
        response
    }

}
