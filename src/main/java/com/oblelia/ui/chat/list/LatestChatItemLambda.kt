/*
 * Composable function object that draws the latest chat item section through
 * LatestChatItemSection. It forwards a title resource id, padding, a provider of the possibly null
 * latest item and the event callback, all unchanged and in that order.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.ChatItemModel
import components.LatestChatItemSection

class LatestChatItemLambda(
    private val titleRes: Int,
    private val paddingValues: PaddingValues,
    private val latestChatItemModelProvider: () -> ChatItemModel?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LatestChatItemSection(titleRes, paddingValues, latestChatItemModelProvider, onChatListEvent)
    }
}
