/*
 * Evaluation answer whose pinConfigs gives each flag's variation text, or an empty list when
 * featureFlags is null.
 */
package unnamed

import com.soltafen.merchant.model.FeatureFlag
import kotlinx.serialization.Serializable

/** Evaluation answer of the cert-pin flags: each variation is a signed pin config (JSON text). */
@Serializable
data class CertPinEvaluateResponse(val userKeyId: String? = null, val featureFlags: List<FeatureFlag>? = null) {
    fun pinConfigs(): List<String> = featureFlags.orEmpty().map { it.variation }
}
