/*
 * Builds a JavaScript call from a method name and arguments and runs it in the WebView.
 * evaluateJavascript joins string arguments, escaped and wrapped in single quotes, with Gson JSON
 * for all other values. It then hands the call to runOnMainThread, which posts the work to the
 * WebView's message queue. When filterUrlDomain is set, the posted work runs only if the current
 * page host matches JKO_DOMAIN_REX.
 */
package com.soltafen.merchant.model

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import java.util.Locale

/**
 * 在 WebView 上執行 JS 的輔助類別。
 */
class JsInteractionUtil(webView: WebView) {

    private val webView: WebView = webView

    /**
     * 以給定參數呼叫網頁中的 JS 函數。
     * 字串參數以單引號包住，其他參數轉為 JSON。
     */
    fun evaluateJavascript(
        method: String,
        params: Array<Any>,
        resultCallback: ((String) -> Unit)? = null
    ) {
        // Example: params a'b and 3 give 'a\'b',3. An empty array gives an empty string, so the
        // call reads method().
        val finalParamString = with(StringBuilder()) {
            for ((index, value) in params.withIndex()) {
                when (value) {
                    is String -> append(
                        "'%1\$s'".format(
                            Locale.getDefault(),
                            // 跳脫字元，避免參數跳出字串字面值
                            value.replace("\\", "\\\\")
                                .replace("'", "\\'")
                                .replace("\n", "\\n")
                                .replace("\r", "\\r")
                                .replace("\u2028", "\\u2028")
                                .replace("\u2029", "\\u2029")
                        )
                    )
                    else -> append(Gson().toJson(value))
                }

                if (index < params.size - 1) {
                    // 不是最後一項
                    append(",")
                }
            }
            this.toString()
        }

        val finalEvaluateString = "javascript:%1\$s(%2\$s)".format(Locale.getDefault(), method, finalParamString)
        // Domain filtering is off here, so the script runs on whatever page is loaded. The
        // callback receives the script's result as a JSON-encoded string.
        runOnMainThread(filterUrlDomain = false) {
            webView.evaluateJavascript(finalEvaluateString, resultCallback?.let { callback ->
                ValueCallback<String> { value -> callback.invoke(value) }
            })
        }
    }

    /**
     * 確保所有與 UI 操作相關的代碼都在主線程上執行。
     * 若 filterUrlDomain 為真，僅在目前網址的 Domain
     * 與 JKO_DOMAIN_REX 正則表達式匹配時才執行代碼。
     */
    fun runOnMainThread(filterUrlDomain: Boolean = false, runCode: () -> Unit) {
        // post runs the block on the WebView's UI thread, so webView.url is read when the block
        // runs, not when runOnMainThread is called.
        webView.post {
            if (filterUrlDomain) {
                // Only run code on JKO domain.
                val callingUrl = webView.url
                // A null or unparsable URL gives a null host, which skips runCode.
                val domain = runCatching { Uri.parse(callingUrl).host }.getOrNull()
                if (domain != null && JKO_DOMAIN_REX.matches(domain)) {
                    runCode.invoke()
                }
            } else {
                runCode.invoke();
            }
        }
    }


    companion object {

        /**
         * Matches jkos or jkopay under com or app, with any number of subdomain labels, e.g.
         * "pay.soltafen.com".
         */
        private val JKO_DOMAIN_REX = Regex("^([A-Za-z0-9-]+\\.)*(jkos|jkopay)\\.(com|app)$")

    }
}
