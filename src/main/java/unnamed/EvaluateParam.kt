/*
 * Contract for a flag evaluation request: a user key plus the properties to match.
 */
package unnamed

/** Who flags are evaluated for, and the properties their rules match. */
interface EvaluateParam {
    val userKeyId: String
    val properties: List<FeatureFlagProperty>
}
