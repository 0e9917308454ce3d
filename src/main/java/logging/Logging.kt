package logging

import android.util.Log
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.Logger

/*
 * Call forms of the app's Logger: each writes to Logcat and hands on to the Logger's own members.
 */

fun Logger.logError(tag: String, message: String, e: Throwable? = null, kind: ErrorKind = ErrorKind.ERROR) =
    logError(tag, message, e, kind)

fun Logger.logWarning(tag: String, message: String, e: Throwable? = null, kind: ErrorKind = ErrorKind.TEMP_FAILURE) {
    Log.w(tag, message, e)
    logBreadcrumb(tag, message, e)
}

fun Logger.logInfo(tag: String, message: String) {
    Log.i(tag, message)
    logBreadcrumb(tag, message, null)
}

fun Logger.logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

/**
 * [message] is built only when debug logging is on for [tag].
 */
fun Logger.logDebug(tag: String, message: () -> String) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
        Log.d(tag, message())
    }
}

/**
 * [message] may be a lazy text (a `() -> String`), which is read here.
 */
fun Logger.logMessage(tag: String, message: Any) {
    val text = if (message is Function0<*>) message().toString() else message.toString()
    Log.i(tag, text)
    logBreadcrumb(tag, text, null)
}

fun Logger.logEvent(tag: String, event: Any) = logMessage(tag, event)

fun Logger.logException(tag: String, e: Exception) = logException(tag, e, ErrorKind.ERROR)

fun Logger.logException(tag: String, message: String, e: Throwable?) = logError(tag, message, e, ErrorKind.ERROR)

/** Logs [e] with [message] as an error through the app's logger. */
fun logException(tag: String, message: String, e: Throwable?) = com.oblelia.data.model.logging.AppLogger.logException(tag, message, e)

/*
 * The same call forms with the logger passed first.
 */

@JvmName("logWarningWith")
fun logWarning(logger: Logger, tag: String, message: String) = logger.logWarning(tag, message)

@JvmName("logInfoWith")
fun logInfo(logger: Logger, tag: String, message: String) = logger.logInfo(tag, message)

@JvmName("logDebugWith")
fun logDebug(logger: Logger, tag: String, message: String) = logger.logDebug(tag, message)

/**
 * Writes [message] to the verbose Logcat only; the text is built only when that level is on.
 */
fun logVerbose(logger: Logger, tag: String, message: () -> String) {
    if (Log.isLoggable(tag, Log.VERBOSE)) {
        Log.v(tag, message())
    }
}

/**
 * Short form of logWarning.
 */
fun Logger.w(tag: String, message: String, e: Throwable? = null) = logWarning(tag, message, e)

/** A plain log line (Logcat and the Logger's breadcrumbs), as [logMessage] writes it. */
fun Logger.log(tag: String, message: String) = logMessage(tag, message)
