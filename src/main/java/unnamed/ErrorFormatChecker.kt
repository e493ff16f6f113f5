/*
 * Throws the matching exception when the Result of a server answer signals failure; an answer
 * without Result returns without any check.
 */
package unnamed

import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.api.LegacyException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

/** Turns an answer in an error format into its exception: a text Result other than "0001", a number Result other than 1. */
object ErrorFormatChecker {
    private const val SUCCESS = "0001"

    @JvmStatic
    fun check(json: JSONObject) {
        val result = json.opt("Result") ?: return
        val message = if (json.isNull("Message")) null else json.optString("Message")
        // A missing or JSON null ResultObject becomes JsonNull. A string stays a string primitive,
        // and any other value is reparsed from its JSON text.
        val resultObject = if (json.isNull("ResultObject")) JsonNull else json.get("ResultObject").let { if (it is String) JsonPrimitive(it) else Json.parseToJsonElement(it.toString()) }
        // Example: a Result of 2 throws LegacyException, while 1.0 passes; a Result of another
        // type, such as a boolean, never throws.
        when (result) {
            is String -> if (result != SUCCESS) throw JkServerException(result, message, resultObject)
            is Number -> if (result.toInt() != 1) throw LegacyException(result.toInt(), message, resultObject)
        }
    }
}
