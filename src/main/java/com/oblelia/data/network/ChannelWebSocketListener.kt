package com.oblelia.data.network

import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind.TEMP_FAILURE
import app.cache.g_2
import okhttp3.WebSocket
import app.strings2.hTiAqi

/**
 * Instantiating this callback calls [socketActiveListener] with true.
 */
internal class ChannelWebSocketListener(
    private val onRetry: () -> Unit,
    private val socketActiveListener: (Boolean) -> Unit,
    private val onMessage: (String) -> Unit
) : f5_2() {
    /**
     * Goes false only once, in disconnect. After that every close or failure callback is ignored,
     * and socketActiveListener never gets a second false.
     */
    var active = true
        private set

    init {
        socketActiveListener.invoke(true)
    }

    override fun F(webSocket: g_2, code: Int, reason: String) {
        if (!active) {
            return
        }

        // Any close code other than the normal one is logged and triggers a retry.
        val shouldRetry = if (code != AttachmentFragment.NORMAL_CLOSE.code) {
            AppLogger.logWarn("TChannelDelegate", "onClosed code: $code reason: $reason", kind = TEMP_FAILURE)
            true
        } else {
            false
        }

        disconnect(shouldRetry)
    }

    override fun G(webSocket: g_2, code: Int, reason: String) {
        if (!active) {
            return
        }

        // A closing handshake never retries, whatever the code. Only abnormal codes are logged.
        disconnect(false)

        if (code != AttachmentFragment.NORMAL_CLOSE.code) {
            AppLogger.logWarn("TChannelDelegate", "onClosing code: $code" + hTiAqi.mBNLYLpEsXGZoji + reason, kind = TEMP_FAILURE)
        }
    }

    override fun H(webSocket: WebSocket, t: Throwable) {
        if (!active) {
            return
        }
        // RuntimeExceptions are logged as errors and other throwables as warnings. A failure
        // always retries.
        if (t is RuntimeException) {
            AppLogger.logError("TChannelDelegate", "onFailure", t, kind = TEMP_FAILURE)
        } else {
            AppLogger.logWarn("TChannelDelegate", "onFailure", t, kind = TEMP_FAILURE)
        }
        disconnect(true)
    }

    /**
     * Messages are forwarded with no active check.
     */
    override fun I(webSocket: g_2, text: String) {
        onMessage(text)
    }

    fun disconnect(retry: Boolean) {
        if (!active) {
            return
        }
        active = false
        socketActiveListener(false)
        if (retry) {
            AppLogger.logInfo("TChannelDelegate", "Retrying connection")
            onRetry()
        }
    }
}
