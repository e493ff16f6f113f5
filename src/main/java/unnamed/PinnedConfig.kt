package unnamed

import kotlinx.serialization.Serializable

/** A signed pin update: the pins and the ECDSA signature over their canonical text. */
@Serializable
class PinnedConfig(@JvmField val pins: List<PinEntry> = emptyList(), @JvmField val signature: String? = null)
