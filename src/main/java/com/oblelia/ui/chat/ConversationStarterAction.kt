/*
 * Sends the chosen starter text as a TextMessageUiEvent whose source is marked
 * conversation_starter.
 */
package com.oblelia.ui.chat

import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType

class ConversationStarterAction(val starter: String, val onChatEvent: Function1<ChatEvent, Unit>) : Function0<Unit> {
    override fun invoke() {
        onChatEvent.invoke(TextMessageUiEvent(starter, MessageSource(SourceType.conversation_starter)))
    }

}
