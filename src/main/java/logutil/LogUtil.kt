package logutil

import com.oblelia.data.model.logging.Logger
import logging.logDebug
import logging.logMessage

/**
 * Logs the lazily built message as info.
 */
fun Logger.log(tag: String, message: () -> String) = logMessage(tag, message)

/**
 * Logs the lazily built message at debug level; it is built only when debug logging is on.
 */
fun Logger.d(tag: String, message: () -> String) = logDebug(tag, message)
