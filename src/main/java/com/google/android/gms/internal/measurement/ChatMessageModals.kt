package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatImageViewer
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ChatVideoPlayer

/** Over the chat's messages, the full-screen modals a message opens: its image, its video. */
@Composable
internal fun d(stateProvider: () -> ChatSuccessState, onChatEvent: (ChatEvent) -> Unit) {
    val state = stateProvider()
    ChatImageViewer(state, onChatEvent)
    ChatVideoPlayer(state, onChatEvent)
}
