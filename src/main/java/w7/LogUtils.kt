package w7

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import logging.logWarning

/**
 * logging.logWarning in the form a Java caller (LoadTimeoutTask) names it: the arguments it leaves
 * out come as null, with the mask of left-out arguments last.
 */
object LogUtils {
    @JvmStatic
    fun logWarning(tag: String, message: String, e: Throwable?, kind: ErrorKind?, defaults: Int) =
        AppLogger.logWarning(tag, message, e, kind ?: ErrorKind.TEMP_FAILURE)
}
