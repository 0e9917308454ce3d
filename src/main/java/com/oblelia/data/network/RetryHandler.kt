/*
 * Handles each retry attempt: it reopens the web socket while the device is connected, and
 * otherwise cancels the retry timer so attempts stop.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.util.TimerRegistry
import logging.logInfo

internal class RetryHandler(private val delegate: TChannelDelegate) : (Int) -> Unit {
    override fun invoke(count: Int) {
        AppLogger.logInfo("TChannelDelegate", "Retrying web socket connection, attempt $count")
        if (delegate.isConnected) {
            delegate.openWebSocket()
        } else {
            AppLogger.logInfo("TChannelDelegate", "Stopping retrying connection because device is not connected")
            // Locking on TimerRegistry keeps the cancel from interleaving with other code that
            // synchronizes on it.
            synchronized(TimerRegistry) {
                TimerRegistry.cancelTimer(42L.toString())
            }
        }
    }
}
