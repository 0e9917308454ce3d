package logging

import com.oblelia.data.model.logging.Logger

/**
 * Short form of logMessage for a lazy text: info level.
 */
fun Logger.i(tag: String, message: () -> String) = logMessage(tag, message)
