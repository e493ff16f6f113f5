package unnamed

/** A synchronized lazy value, usable with `by` and through `value`. */
class LazyProperty<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
