/*
 * Composable function object that also draws LatestChatItemRow with the same two inputs: the
 * nullable latest item provider and the event callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import components.LatestChatItemRow

class LatestChatItemSectionLambda(
    private val latestChatItemModelProvider: () -> ChatItemModel?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LatestChatItemRow(latestChatItemModelProvider, onChatListEvent)
    }
}
