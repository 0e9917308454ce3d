/*
 * Stateless composable function object that draws ChatListPlaceholder and takes no inputs.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import components.ChatListPlaceholder

class ChatListPlaceholderLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatListPlaceholder()
    }
}
