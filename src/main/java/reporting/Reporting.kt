package reporting

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind

/**
 * Logs an error through the app's logger and sends it as an error report.
 */
fun reportError(tag: String, message: String, e: Throwable? = null) =
    AppLogger.logAndReport(tag, message, e, ErrorKind.ERROR)

/**
 * Reports a condition that did not hold (Logger.requireCondition).
 */
fun logConditionFailure(tag: String?, message: String) =
    AppLogger.logAndReport(tag ?: "requireCondition", message, null, ErrorKind.ERROR)
