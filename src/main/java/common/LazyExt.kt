package common

/**
 * A Kotlin view of a Dagger lazy: the value is fetched from it on first use.
 */
fun <T> dagger.Lazy<T>.toKotlinLazy(): Lazy<T> = lazy { get() }
