/*
 * Adapts a chat-item collector so that it forwards only each item's message point info to an
 * upstream collector.
 */
package com.oblelia.points.domain

import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.flow.FlowCollector

class PointsMappingFlow(
    val upstream: FlowCollector<MessagePointInfoFragment?>,
) : FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) {
        // The cast throws ClassCastException for any item that is not a ViewerStateModel; a null
        // point info is forwarded as null.
        val messagePointInfo = (value as ViewerStateModel).messagePointInfo
        upstream.emit(messagePointInfo)
    }
}
