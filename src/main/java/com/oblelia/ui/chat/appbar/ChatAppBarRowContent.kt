/*
 * Centers ChatAppBarEventsContent across the full bar width, passing the chat state and event
 * callback through unchanged.
 */
package com.oblelia.ui.chat.appbar

import com.oblelia.ui.chat.appbar.ChatAppBarEventsContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState

@Composable
fun ChatAppBarRowContent(
    chatUiState: ChatModalState,
    onChatEvent: (ChatEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ChatAppBarEventsContent(chatUiState = chatUiState, onChatEvent = onChatEvent)
    }
}
