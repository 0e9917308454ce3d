/*
 * Composable function object that hosts the latest chat item through LatestChatItemHost. It passes
 * a provider that may yield null, together with the event callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import components.LatestChatItemHost

class LatestChatItemHostLambda(
    private val latestChatItemModelProvider: () -> ChatItemModel?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LatestChatItemHost(latestChatItemModelProvider, onChatListEvent)
    }
}
