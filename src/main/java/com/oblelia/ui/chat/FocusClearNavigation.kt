/*
 * Wraps a handleChatEvent call as a no-argument action. It supplies the captured context, focus
 * manager, view model and navigation callback, plus AvatarStyle.DEFAULT.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.viewmodel.chat.ChatViewModel

internal class FocusClearNavigation(
    private val onNavigate: (ChatEvent) -> Unit,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val focusManager: FocusManager,
) : () -> Unit {

    override fun invoke() {
        // Named arguments keep this call correct even if the parameter order of handleChatEvent
        // changes.
        handleChatEvent(
            context = context,
            focusManager = focusManager,
            defaultAvatarStyle = AvatarStyle.DEFAULT,
            chatViewModel = chatViewModel,
            onNavigate = onNavigate,
        )
    }
}
