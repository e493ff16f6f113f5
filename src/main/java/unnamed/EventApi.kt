/*
 * Posts a user event as JSON on the IO dispatcher and suspends the caller until the request ends.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The event API's user report (login/logout): POST {EventDomain}event/user. A failed report is
 * dropped; it never stops the screen that sent it.
 */
class EventApi {
    suspend fun sendEvent(userId: String, appVersion: String, build: String, platforms: List<ClientType>, params: DefaultParams) {
        withContext(Dispatchers.IO) {
            val body = JSONObject()
                .put("UserId", userId)
                .put("AppVersion", appVersion)
                .put("Build", build)
                .put("Platforms", JSONArray(platforms.map { it.name }))
                .put("DeviceType", params.deviceType)
            // A domain saved under EventDomain wins over the resource default. It must end with a
            // slash, because event/user is appended to it directly.
            val domain = AppConfig.getPrefs().getString("EventDomain", AppConfig.context.getString(com.soltafen.merchant.R.string.event_domain))
            // runCatching swallows any failure of the post, so the caller never sees an error.
            runCatching { JsonHttpClient.postJson(domain + "event/user", body) }
        }
    }
}
