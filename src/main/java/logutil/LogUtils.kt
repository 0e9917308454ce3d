package logutil

import com.oblelia.data.model.logging.AppLogger

/** Logs a message under its tag through the app's logger (WebViewConfigurer's version lookup). */
object LogUtils {
    fun log(tag: String, message: String) = AppLogger.log(tag) { message }
}
