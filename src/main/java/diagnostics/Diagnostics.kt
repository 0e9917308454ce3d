package diagnostics

import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.Logger

/**
 * Logs an error and sends it as an error report.
 */
fun Logger.reportError(tag: String, message: String, e: Throwable? = null, kind: ErrorKind = ErrorKind.ERROR) =
    logAndReport(tag, message, e, kind)
