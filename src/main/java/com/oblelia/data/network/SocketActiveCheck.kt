/*
 * True only when a listener exists and has not yet disconnected.
 */
package com.oblelia.data.network

internal class SocketActiveCheck(private val delegate: TChannelDelegate) : Function0<Boolean> {
    override fun invoke(): Boolean = delegate.webSocketListener?.active == true
}
