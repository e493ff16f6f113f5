/*
 * One fixed, read-only map of two tags, shared by every caller.
 */
package unnamed

/** Default analytics tags. */
object TagDefaults {
    @JvmField val tags: Map<String, String> = mapOf("app" to "merchant", "platform" to "Android")
}
