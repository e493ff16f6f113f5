/*
 * Evaluation request whose properties are the featureFlags list itself, returned without copying.
 */
package unnamed

/** One evaluation request shared by every flag type of a run. */
class FeatureFlagSet(
    override val userKeyId: String,
    val featureFlags: List<FeatureFlagProperty>,
) : EvaluateParam {
    override val properties: List<FeatureFlagProperty> get() = featureFlags
}
