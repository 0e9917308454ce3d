package providers

/**
 * A Kotlin view of a Dagger lazy: the value is fetched from it on first use.
 */
fun <T> dagger.Lazy<T>.asLazy(): Lazy<T> = lazy { get() }
