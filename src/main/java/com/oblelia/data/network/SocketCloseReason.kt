package com.oblelia.data.network

/**
 * Websocket close codes the updates channel uses (RFC 6455).
 */
enum class SocketCloseReason(val code: Int) {
    NORMAL_CLOSE(1000),
}
