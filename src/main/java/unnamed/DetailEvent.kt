/*
 * A closed set of detail-screen events, so a when over DetailEvent needs no else branch;
 * ValueIntent carries the text of the clicked link.
 */
package unnamed

/** What the detail screen asks its view model. */
sealed interface DetailEvent

object CloseIntent : DetailEvent

/** The refund action. */
object ActionIntent : DetailEvent

/** A link in a detail row. */
class ValueIntent(@JvmField val value: String) : DetailEvent
