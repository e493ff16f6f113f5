/*
 * Gives subclasses shared handling for calls to the payment server. The RxJava create variants run
 * the call on the IO scheduler and deliver on the Android main thread. They also route each reply
 * through handleResponse, which throws on non-success result codes, and create then unwraps the
 * result object. The suspend variants process and processLegacy wrap the result object in a Result
 * and rethrow cancellation. For legacy calls, HTTP error bodies are also turned into
 * LegacyException.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.BFFLikeException
import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.api.LegacyException
import com.soltafen.merchant.api.PaymentServerException
import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.model.AlertResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import retrofit2.HttpException

open class BaseJkoResponseRepository {

    companion object {
        private const val TAG = "BaseJkoResponseRepo"
        private const val NULL_DATA_MSG = "null data"
        private const val RESULT_CODE_BFF_LIKE_ERROR = 5
    }

    /**
     * An exception becomes LegacyException only when it is an HTTP error with status 400 to 600
     * and a body whose "Result" parses as an integer. Every other case, including malformed JSON,
     * returns the original exception.
     */
    private fun parseLegacyHttpError(e: Exception): Exception {
        if (e !is HttpException) return e
        if (e.code() !in 400..600) return e
        val body = e.response()?.errorBody()?.string() ?: return e
        return try {
            val json = Json.parseToJsonElement(body).jsonObject
            val result = json["Result"]?.jsonPrimitive?.intOrNull
                ?: return e
            // Filters out JSON null so the message becomes a Kotlin null rather than the text
            // content of a null primitive.
            val message = json["Message"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
            val resultObject = json["ResultObject"] ?: JsonNull
            LegacyException(result, message, resultObject)
        } catch (_: Throwable) {
            e
        }
    }

    fun <T> create(apiCall: Single<JkopayResponse<T>>): Single<T> {

        val observesOnThread = apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // doOnSuccess is used only for its exceptions: a throw from handleResponse turns the
        // Single into an error before map unwraps resultObject.
        return observesOnThread.doOnSuccess { response ->
            if (response != null) {
                handleResponse(response)
            } else {
                error(NULL_DATA_MSG)
            }
        }.map { response ->
            response.resultObject
        }.onErrorResumeNext { throwable ->
            Single.error(throwable)
        }
    }

    /**
     * Same scheduling and result-code checks as create, but emits the whole response instead of
     * its result object.
     */
    fun <T> createComplete(apiCall: Single<JkopayResponse<T>>): Single<JkopayResponse<T>> {
        val observesOnThread = apiCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return observesOnThread.doOnSuccess { response ->
            if (response != null) {
                handleResponse(response)
            } else {
                error(NULL_DATA_MSG)
            }
        }.onErrorResumeNext { throwable ->
            Single.error(throwable)
        }
    }

    /**
     * Result 1 returns the payload. Result 5 throws BFFLikeException carrying the payload if it is
     * an AlertResponse, or null if not. Every other code throws PaymentServerException with the
     * code and message.
     */
    open fun <T> handleResponse(response: JkopayResponse<T>): T? {
        return when (response.result) {
            1 -> response.resultObject
            RESULT_CODE_BFF_LIKE_ERROR -> {
                val alert = response.resultObject as? AlertResponse
                throw BFFLikeException(alert)
            }
            else -> {
                throw PaymentServerException(response.result, response.message)
            }
        }
    }

    suspend fun <T> process(apiCall: suspend () -> JkServerResponse<T>): Result<T?> {
        return try {
            val response: JkServerResponse<T> = apiCall.invoke()
            Result.success(response.resultObject)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun <T> processLegacy(apiCall: suspend () -> JkopayResponse<T>): Result<T?> {
        return try {
            val response: JkopayResponse<T> = apiCall.invoke()
            Result.success(response.resultObject)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(parseLegacyHttpError(e))
        }
    }

    /**
     * Only sets the IO scheduler and main-thread delivery; no result-code check applies to a
     * Completable.
     */
    fun create(apiCall: Completable): Completable {
        return apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // transaction record part: the session token the suspend services send as "Authenticate"
    fun accessToken(): String = unnamed.AppConfig.getToken()
}
