package unnamed

import kotlinx.serialization.Serializable

/** One accepted certificate pin: the SHA-256 key hash (Base64) for a host. */
@Serializable
class PinEntry(@JvmField val hash: String, @JvmField val host: String)
