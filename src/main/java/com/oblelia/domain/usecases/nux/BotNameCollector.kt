package com.oblelia.domain.usecases.nux

import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the viewer's bot name once the multiplayer NUX has been completed, otherwise null.
 */
class BotNameCollector(val upstream: FlowCollector<String?>) : FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) {
        // Every item must be a ViewerStateModel, or the cast throws. Null is emitted until the
        // multiplayer NUX is completed.
        val botMessage = if ((value as ViewerStateModel).hasCompletedMultiplayerNux) value.viewerPoeUser else null
        val v = botMessage?.handle
        upstream.emit(v)
    }

}
