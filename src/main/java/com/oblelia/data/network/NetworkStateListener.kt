/*
 * Receives network availability changes for a TChannelDelegate. Regaining network marks it
 * connected and schedules a SocketActiveCheck with a RetryHandler under id 42. Losing network only
 * clears isConnected.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.util.TimerRegistry
import logging.logInfo

class NetworkStateListener(private val tChannelDelegate: TChannelDelegate) : (Boolean) -> Unit {
  override fun invoke(isNetworkAvailable: Boolean) {
    if (isNetworkAvailable) {
      AppLogger.logInfo("TChannelDelegate", "Device regained network")
      tChannelDelegate.isConnected = true
      TimerRegistry.scheduleById(42L, SocketActiveCheck(tChannelDelegate), RetryHandler(tChannelDelegate), 3)
    } else {
      AppLogger.logInfo("TChannelDelegate", "Device lost network")
      tChannelDelegate.isConnected = false
    }
  }
}
