package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment

/**
 * Holds the four navigation and event callbacks and hands them unchanged to ChatScreen on every
 * composition.
 */
internal class ChatScreenContent2(
    private val onNavigate: Function1<String, Unit>,
    private val onNavigateToSubscriptionGraph: Function2<String, Long, Unit>,
    private val onOpenAttachment: Function1<Attachment, Unit>,
    private val onChatListEvent: Function1<ChatEvent, Unit>,
) {
    @Composable
    operator fun invoke() {
        ChatScreen(
            onNavigate = onNavigate,
            onNavigateToSubscriptionGraph = onNavigateToSubscriptionGraph,
            onOpenAttachment = onOpenAttachment,
            onChatListEvent = onChatListEvent,
        )
    }
}
