package logs

import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.Logger

/**
 * Logs an error under [name] with the given kind.
 */
fun Logger.logError(name: String, errorMessage: String, errorKind: ErrorKind) =
    logError(name, errorMessage, null, errorKind)

/**
 * Logs an error and sends it as an error report.
 */
fun Logger.report(tag: String, message: String, e: Throwable?, kind: ErrorKind) =
    logAndReport(tag, message, e, kind)
