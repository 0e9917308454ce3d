/*
 * Handles one text frame from the channel. A "missed_messages" error starts a reconnect in the
 * background and ends the call. Otherwise min_seq is parsed onto the delegate and copied into the
 * saved channel settings, and then any "messages" array is passed to handleMessages. If min_seq
 * fails to parse, the whole frame is dropped.
 */
package com.oblelia.data.network

import channel.withMinSeq
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import extensions.getStringOrNull
import prefs.saveString
import utils.CacheUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.logInfo

class MissedMessagesSuspendLambda(private val messageText: String, private val tChannelDelegate: TChannelDelegate) {

  suspend fun invoke(coroutineScope: CoroutineScope) {
    // Text that does not parse as an object is ignored without logging.
    val message = CacheUtils.parseObjectOrNull(messageText) ?: return
    if (message.optString("error", "") == "missed_messages") {
      AppLogger.logInfo("TChannelDelegate", "handleMissedMessages")
      // GlobalScope ties the reconnect to no caller scope, so it keeps running after this call
      // returns.
      GlobalScope.launch(Dispatchers.IO) {
        tChannelDelegate.reconnectOnDataPlaneStuck()
      }
      return
    }

    val minSeqStr = message.optString("min_seq")
    try {
      tChannelDelegate.minSeq = tChannelDelegate.parseMinSeq(minSeqStr)
    } catch (exception: Exception) {
      AppLogger.logAndReport("TChannelDelegate", "Error getting min seq from message", exception, ErrorKind.TEMP_FAILURE)
      return
    }

    val minSeq = tChannelDelegate.minSeq
    val sharedPreferencesLazy = tChannelDelegate.sharedPreferencesLazy
    val activeChannelJson = sharedPreferencesLazy.value.getStringOrNull("settings_key")
    // A missing or empty saved value is left as it is.
    if (!activeChannelJson.isNullOrEmpty()) {
      sharedPreferencesLazy.value.saveString("settings_key", withMinSeq(activeChannelJson, minSeq))
    }

    // A frame without "messages" still updates min_seq.
    val messagesArray = message.optJSONArray("messages") ?: return
    tChannelDelegate.handleMessages(messagesArray)
  }
}
