/*
 * Builds a log line naming the WebSocket URL, which the channel rebuilds on every call.
 */
package com.oblelia.data.network

class WebSocketStartMessage(
    private val channel: TChannelDelegate,
) : () -> String {

    override fun invoke(): String {
        return "start websocket at " + channel.buildWebSocketUrl()
    }
}
