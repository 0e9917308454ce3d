package util

/**
 * Shared helper bag. This file holds the members the network layer calls.
 */
object JsonUtils {
    /**
     * A Kotlin view of a Dagger lazy: the value is fetched from it on first use.
     */
    fun <T> toKotlinLazy(lazy: dagger.Lazy<T>): Lazy<T> = lazy { lazy.get() }

    /**
     * The User-Agent the app sends, shared with UserAgentInterceptor's cached value.
     */
    var userAgent: String?
        get() = common.cachedUserAgent
        set(value) { common.cachedUserAgent = value }
}
