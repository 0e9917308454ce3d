package network

import java.io.IOException

/**
 * A request that failed for want of a network; ReportingLogger does not report it.
 */
class NetworkFailureException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
