/*
 * Bridges OkHttp WebSocket events to three callbacks: text frames go to onMessage, while closing,
 * closure or failure end the listener through disconnect. The active flag makes shutdown happen
 * once: construction reports true to socketActiveListener, and the first disconnect reports false
 * and optionally calls onRetry. Any later close or failure event is ignored. Only abnormal closes
 * and failures ask for a retry.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind.TEMP_FAILURE
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import app.strings2.hTiAqi
import logging.logError
import logging.logInfo
import logging.logWarning

/**
 * Instantiating this callback calls [socketActiveListener] with true.
 */
class ChannelWebSocketListener(
    private val onRetry: () -> Unit,
    private val socketActiveListener: (Boolean) -> Unit,
    private val onMessage: (String) -> Unit
) : WebSocketListener() {
    /**
     * Other code reads this to test liveness; only disconnect clears it.
     */
    var active = true
        private set

    init {
        socketActiveListener.invoke(true)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (!active) {
            return
        }

        val shouldRetry = if (code != SocketCloseReason.NORMAL_CLOSE.code) {
            AppLogger.logWarning("TChannelDelegate", "onClosed code: $code reason: $reason", kind = TEMP_FAILURE)
            true
        } else {
            false
        }

        disconnect(shouldRetry)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (!active) {
            return
        }

        // Disconnecting here clears active, so the onClosed that follows is ignored and never
        // triggers a retry; a non-normal code is only logged.
        disconnect(false)

        if (code != SocketCloseReason.NORMAL_CLOSE.code) {
            AppLogger.logWarning("TChannelDelegate", "onClosing code: $code" + hTiAqi.mBNLYLpEsXGZoji + reason, kind = TEMP_FAILURE)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        if (!active) {
            return
        }
        // Runtime exceptions are logged as errors and other throwables as warnings; both trigger a
        // retry.
        if (t is RuntimeException) {
            AppLogger.logError("TChannelDelegate", "onFailure", t, kind = TEMP_FAILURE)
        } else {
            AppLogger.logWarning("TChannelDelegate", "onFailure", t, kind = TEMP_FAILURE)
        }
        disconnect(true)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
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
