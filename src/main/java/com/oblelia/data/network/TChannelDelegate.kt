/*
 * Manages one update-channel WebSocket, dispatches the JSON messages it delivers, and registers
 * itself with a NetworkMonitor when built. openWebSocket builds a sharded URL from channelData and
 * an OkHttp client that pings every 20 seconds. It hands the listener references back to this
 * delegate for reconnects and message handling. Incoming arrays go through handleMessages to
 * dispatchMessage, which either routes subscription payloads to the AutoSubscriptionsModel or
 * reloads settings and stops all subscriptions. webSocket and webSocketListener are shared state
 * written by openWebSocket and read by reconnectOnDataPlaneStuck.
 */
package com.oblelia.data.network

import android.content.SharedPreferences
import android.net.Uri
import com.apollographql.apollo3.ApolloClient
import com.oblelia.contentprovider.constants.UiStrings
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.util.ServerAddress
import java.util.concurrent.TimeUnit
import logging.logDebug
import logging.logError
import logging.logEvent
import logging.logWarning
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import utils.CacheUtils

class TChannelDelegate(
  providerEntry: Lazy<SharedPreferences>,
  providerEntry2: Lazy<ApolloClient>,
  subscriptionManager: Lazy<AutoSubscriptionsModel>,
  channelData: TChannelData,
  reloadFlagSetter: (Boolean) -> Unit,
  reloadSettings: suspend (Boolean) -> Unit,
  httpClientBuilderProvider: () -> OkHttpClient.Builder,
  networkMonitor: NetworkMonitor,
) {
  var webSocket: WebSocket? = null
  var webSocketListener: ChannelWebSocketListener? = null
  val sharedPreferencesLazy: Lazy<SharedPreferences> = providerEntry
  val apolloClientLazy: Lazy<ApolloClient> = providerEntry2
  val subscriptionManager: Lazy<AutoSubscriptionsModel> = subscriptionManager
  val channelData: TChannelData = channelData
  val reloadFlagSetter: (Boolean) -> Unit = reloadFlagSetter
  val reloadSettings: suspend (Boolean) -> Unit = reloadSettings
  val httpClientBuilderProvider: () -> OkHttpClient.Builder = httpClientBuilderProvider
  val networkMonitor: NetworkMonitor = networkMonitor
  /**
   * Copied from channelData once, at construction.
   */
  var minSeq: Long = channelData.minSeq
  var isConnected: Boolean = true
  val networkListener: NetworkStateListener = NetworkStateListener(this)

  init {
    // add returns false when the set already holds this listener, so a duplicate is only logged.
    if (!networkMonitor.listeners.add(networkListener)) {
      AppLogger.logWarning("NetworkMonitor", "Listener already registered")
    }
  }

  /**
   * Call this when the delegate is dropped; otherwise the monitor keeps a reference to it.
   */
  fun unregisterListener() {
    if (!networkMonitor.listeners.remove(networkListener)) {
      AppLogger.logWarning("NetworkMonitor", "Listener not registered")
    }
  }

  fun buildWebSocketUrl(): String {
    // random shard number for the host name
    val shard = (0 until 1000000).random()
    val data = channelData
    val baseHost = data.baseHost
    val authority = "tch" + shard + UiStrings.AUTHORITY_INFIX + baseHost
    val path = "/up/" + data.boxName + "/updates"
    val builder = Uri.Builder()
    // min_seq here comes from channelData.minSeq, not from the minSeq field.
    builder.scheme(ServerAddress.webSocketScheme).authority(authority).path(path)
        .appendQueryParameter("min_seq", data.minSeq.toString())
        .appendQueryParameter("channel", data.channel)
        .appendQueryParameter("hash", data.channelHash)
        .appendQueryParameter("generation", "1")
    return builder.build().toString()
  }

  /**
   * For example, with this.minSeq at 10, "11" returns 11 while "10" or "9" throws. A non-numeric
   * string throws NumberFormatException from toLong. The field itself is not changed.
   */
  fun parseMinSeq(minSeqStr: String?): Long {
    // make sure input is valid
    if (minSeqStr.isNullOrEmpty()) {
      throw Exception("No min_seq in message in response")
    }
    val minSeq = minSeqStr.toLong()
    if (minSeq > this.minSeq) {
      return minSeq
    }
    throw Exception("Message min_seq $minSeq not greater than current min_seq ${this.minSeq}")
  }

  suspend fun refetchChannel() {
    AppLogger.logDebug("TChannelDelegate", "handleRefetchChannel")
    // Settings are reloaded first; only then are the running subscriptions stopped.
    reloadSettings(false)
    subscriptionManager.value.stopAllSubscriptions()
  }

  suspend fun handleSubscriptionUpdate(message: JSONObject) {
    try {
      // org.json's getJSONObject and getString throw JSONException on a missing key, so a payload
      // without unique_id ends in the catch below.
      val payload = message.getJSONObject("payload") ?: return
      val requestId = payload.getString("unique_id") ?: return
      subscriptionManager.value.routeMessage(requestId, payload)
    } catch (e: JSONException) {
      AppLogger.logError("TChannelDelegate", "Unable to parse subscription data", kind = ErrorKind.TEMP_FAILURE)
    }
  }

  /**
   * Synchronized together with the active check, so two threads cannot both open a socket.
   */
  @Synchronized
  fun openWebSocket() {
    // don't create a socket while there is already one in place.
    if (webSocketListener?.active == true) {
      return
    }

    // configure a client that pings every 20 seconds
    val client = this.httpClientBuilderProvider().apply {
      pingInterval(20L, TimeUnit.SECONDS)
    }.build()

    val request = Request.Builder().url(buildWebSocketUrl()).build()
    val listener = ChannelWebSocketListener(
        ScheduleReconnectReference(this), reloadFlagSetter, HandleMessageReference(this)
    )

    val sending = WebSocketStartMessage(this)
    AppLogger.logEvent("TChannelDelegate", sending)
    // On failure both fields are cleared, so a later call does not see a stale listener and tries
    // again.
    try {
      webSocket = client.newWebSocket(request, listener)
      webSocketListener = listener
    } catch (e: Exception) {
      AppLogger.logError("TChannelDelegate", "Error in openWebSocket", e)
      webSocket = null
      webSocketListener = null
    }
  }

  suspend fun dispatchMessage(message: JSONObject) {
    // optString gives an empty string when message_type is missing, which falls to the
    // unknown-type branch.
    val type = message.optString("message_type")
    when (type) {
      "subscriptionUpdate" -> {
        handleSubscriptionUpdate(message)
      }
      "refetchChannel" -> {
        refetchChannel()
      }
      else -> {
        AppLogger.logError(
            "TChannelDelegate",
            "Unknown message type: " + type + " ", kind = ErrorKind.TEMP_FAILURE
        )
      }
    }
  }

  suspend fun handleMessages(array: JSONArray) {
    var i = 0
    while (i < array.length()) {
      try {
        // Each element is read as a string and parsed to an object; an element that gives null is
        // skipped.
        val str = array.getString(i)?.let { CacheUtils.parseObjectOrNull(it) }
        if (str == null) {
          i++
          continue
        }
        dispatchMessage(str)
        i++
        continue
      } catch (e: JSONException) {
        // The index still advances, so one bad element does not stop the rest. For example, with
        // three elements where index 1 fails, indexes 0 and 2 are still dispatched.
        AppLogger.logAndReport(
            "TChannelDelegate", "error getting element: $i", e, ErrorKind.TEMP_FAILURE
        )
        i++
      }
    }
  }

  /**
   * The channel reported missed messages: drop the current socket and open a new one from the
   * last min_seq.
   */
  suspend fun reconnectOnDataPlaneStuck() {
    // The socket is closed and the listener disconnected before reopening, because openWebSocket
    // returns early while the old listener reports active.
    webSocket?.close(SocketCloseReason.NORMAL_CLOSE.code, null)
    webSocketListener?.disconnect(false)
    openWebSocket()
  }

  companion object
}
