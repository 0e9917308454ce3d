/*
 * Composable function object that draws the latest chat item row through LatestChatItemRow. It
 * hands on the nullable item provider and the event callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import components.LatestChatItemRow

class LatestChatItemRowLambda(
    private val latestChatItemModelProvider: () -> ChatItemModel?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LatestChatItemRow(latestChatItemModelProvider, onChatListEvent)
    }
}
