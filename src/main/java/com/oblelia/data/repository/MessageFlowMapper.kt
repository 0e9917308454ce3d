/*
 * Passes on only the messagePointInfo of each ChatItem, and the downstream collector accepts null.
 */
package com.oblelia.data.repository

import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.flow.FlowCollector

class MessageFlowMapper(
    val collector: FlowCollector<MessagePointInfoFragment?>
) : FlowCollector<ChatItem> {

    override suspend fun emit(value: ChatItem) {
        val messagePointInfo = value.messagePointInfo
        collector.emit(messagePointInfo)
    }
}
