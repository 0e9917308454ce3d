package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.ChatCitationsModal
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatImageViewer
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ChatVideoPlayer

/** Over the chat's messages, the modals a message opens: its image, its video, its citations. */
@Composable
internal fun d(stateProvider: () -> ChatSuccessState, onChatEvent: (ChatEvent) -> Unit) {
    val state = stateProvider()
    ChatImageViewer(state, onChatEvent)
    ChatVideoPlayer(state, onChatEvent)
    ChatCitationsModal(state, onChatEvent)
}
