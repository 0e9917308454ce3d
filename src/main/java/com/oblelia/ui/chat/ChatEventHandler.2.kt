package com.oblelia.ui.chat

import android.content.Context
import com.oblelia.viewmodel.chat.ChatViewModel

class ChatEventHandler(
    private val chatViewModel: ChatViewModel,
    private val context: Context
) : Function1<ChatEvent, Unit> {
    override fun invoke(event: ChatEvent) {
        // Forwards every event unchanged, with the context captured at construction.
        chatViewModel.handleChatEvent(context, event)
    }
}
