package extensions

import com.oblelia.data.model.logging.AppLogger
import logging.logError

/** A failed upload: [message] (and [error]) logged, then [onFailure] told. */
fun reportFailure(message: String, error: Throwable?, onFailure: () -> Unit) {
    AppLogger.logError("ImageUpload", message, error)
    onFailure()
}
