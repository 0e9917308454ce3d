package reporting

import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.Logger

/**
 * Logs the message and uploads it as an error report.
 */
fun Logger.uploadLog(tag: String, message: String) =
    sendErrorReport(tag, message, null, ErrorKind.ERROR)
