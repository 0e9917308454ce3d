package common

/**
 * The User-Agent header, built once by UserAgentInterceptor and reused for every request.
 */
var cachedUserAgent: String? = null
