package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListEvent
import components.ChatItem
import components.LatestChatItemSection

/** A chat of a chat list inside [paddingValues]: the swipe-to-delete chat item (components.ChatItem). */
@Composable
fun DismissibleChatItem(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    botFilterActiveProvider: () -> Boolean,
    onChatListEvent: (ChatListEvent) -> Unit,
) {
    Box(Modifier.padding(paddingValues)) { ChatItem(chatItem, onChatListEvent, false, botFilterActiveProvider) }
}

/** The same padded chat item under the name ChatItemScaffold calls. */
@Composable
fun ChatItemCard(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    botFilterActiveProvider: () -> Boolean,
    onChatListEvent: (ChatListEvent) -> Unit,
) = DismissibleChatItem(chatItem, paddingValues, botFilterActiveProvider, onChatListEvent)

/** A padded chat row: the swipe-to-delete item when [enableSwipeToDismiss], else the plain row. */
@Composable
fun ChatItemRow(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    onChatListEvent: (ChatListEvent) -> Unit,
    enableSwipeToDismiss: Boolean,
    botFilterActiveProvider: () -> Boolean,
) {
    if (enableSwipeToDismiss) {
        DismissibleChatItem(chatItem, paddingValues, botFilterActiveProvider, onChatListEvent)
    } else {
        chatrow.ChatItemRow(chatItem, Modifier.padding(paddingValues), onChatListEvent)
    }
}

/** The latest chat under a title, under the name ChatListHeaderWrapper calls (LatestChatItemSection). */
@Composable
fun ChatListHeaderContent(
    titleRes: Int,
    paddingValues: PaddingValues,
    latestChatItemModelProvider: () -> ChatItemModel?,
    onChatListEvent: (ChatListEvent) -> Unit,
) = LatestChatItemSection(titleRes, paddingValues, latestChatItemModelProvider, onChatListEvent)
