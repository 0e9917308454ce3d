package app.http

/**
 * Represents a single HTTP header
 */
data class HttpHeader(
    val name: String,
    val value: String
)
