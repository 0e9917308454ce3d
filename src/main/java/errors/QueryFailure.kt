package errors

/**
 * A page that could be read neither from the cache nor from the network: each attempt's failure,
 * null for a source that was not tried.
 */
class QueryFailure(
    val cacheException: Throwable?,
    val networkException: Throwable?,
) : Exception(networkException ?: cacheException)
