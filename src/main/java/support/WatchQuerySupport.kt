package support

import com.oblelia.data.model.logging.AppLogger
import java.io.InterruptedIOException
import logging.logError as log

/** Logs a failure under [tag] through the app's logger. */
fun logError(tag: String, message: String, e: Throwable?) = AppLogger.log(tag, message, e)

/** A timed-out request (its cause a timed-out read or connect) that the next watch tries again. */
fun isIgnorable(e: Throwable): Boolean = e.cause is InterruptedIOException
