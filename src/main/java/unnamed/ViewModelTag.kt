/*
 * Mutable holder of a tag map, empty until assigned.
 */
package unnamed

/** The analytics tags view models attach to their events (set from TagDefaults at start). */
class ViewModelTag {
    @JvmField var tags: Map<String, String> = emptyMap()
}
