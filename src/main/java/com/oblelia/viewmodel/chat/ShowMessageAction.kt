/*
 * Sends a chat position event carrying the default bot response string on the navigation channel.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R

class ShowMessageAction(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.navEventChannel.send(ChatPositionEvent(R.string.chat_screen_bot_default_response))
    }
}
