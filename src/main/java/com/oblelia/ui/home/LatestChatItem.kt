/*
 * Draws the latest chat card inside a lazy list item. The page type comes from the composition
 * local, and card events go through a chat list event router.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.patterns.LocalPageType
import screens.LatestChatCard
import app.theme.AppDimens

@Composable
internal fun LazyItemScope.LatestChatItem(
    latestChatProvider: () -> ChatItemModel?,
    onHomeEvent: (HomeEvent) -> Unit,
    onChatListEvent: (ChatListItem) -> Unit,
) {
    val pageType = LocalPageType.current
    val modifier = o1_2.b(AppDimens.baseModifier, 0f, 2)
    // The router is remembered against all three inputs, so it is rebuilt only when one of the
    // handlers or the page type changes.
    val onEvent = remember(onHomeEvent, pageType, onChatListEvent) {
        ChatListEventRouter(onHomeEvent, pageType, onChatListEvent)
    }

    LatestChatCard(
        modifier = modifier,
        latestChatProvider = latestChatProvider,
        onEvent = onEvent
    )
}
