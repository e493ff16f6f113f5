package unnamed

/** Where a verified pin update is kept between runs. */
interface PinStore
