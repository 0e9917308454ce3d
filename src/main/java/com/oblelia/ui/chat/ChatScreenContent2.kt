package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.list.ChatListEvent

/**
 * Holds the four navigation and event callbacks and hands them to ChatScreen on every composition
 * (the subscription navigator with the source as its second value).
 */
internal class ChatScreenContent2(
    private val onNavigate: Function1<NavigationDestination, Unit>,
    private val onNavigateToSubscriptionGraph: Function2<Long?, String?, Unit>,
    private val onOpenAttachment: Function1<AttachmentItem, Unit>,
    private val onChatListEvent: Function1<ChatListEvent, Unit>,
) {
    @Composable
    operator fun invoke() {
        ChatScreen(
            onNavigate = onNavigate,
            onNavigateToSubscriptionGraph = { source, _ -> onNavigateToSubscriptionGraph(null, source) },
            onOpenAttachment = onOpenAttachment,
            onChatListEvent = onChatListEvent,
        )
    }
}
