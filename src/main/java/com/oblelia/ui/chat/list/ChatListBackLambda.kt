/*
 * Composable function object that draws the chat list top bar and hands it the back callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import components.ChatListTopBar

class ChatListBackLambda(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatListTopBar(onBack)
    }
}
