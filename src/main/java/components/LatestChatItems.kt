package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import chatrow.ChatItemRow
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.list.ChatListItem
import content.ChatListContent
import kotlinx.coroutines.flow.Flow

/**
 * The chat list's paged chats under the name its flow wrappers (ChatItemsFlowLambda,
 * ChatListWithBotLambda) call: content.ChatListContent, which takes the same arguments in another
 * order.
 */
@Composable
fun ChatListWithBot(
    chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    pelviVelState: PelviVelState?,
    onChatListEvent: (ChatListItem) -> Unit,
) = ChatListContent(pelviVelState, chatItemsFlowProvider, onChatListEvent)

/** The latest chat, when there is one, as a chat row (chatrow.ChatItemRow); nothing otherwise. */
@Composable
fun LatestChatItemRow(latestChatItemModelProvider: () -> ChatItemModel?, onChatListEvent: (ChatListItem) -> Unit) {
    latestChatItemModelProvider()?.let { ChatItemRow(it, onChatListEvent = onChatListEvent) }
}

/** The host LatestChatItemHostLambda draws: the latest chat's row. */
@Composable
fun LatestChatItemHost(latestChatItemModelProvider: () -> ChatItemModel?, onChatListEvent: (ChatListItem) -> Unit) =
    LatestChatItemRow(latestChatItemModelProvider, onChatListEvent)

/** The latest chat's row under the title [titleRes], inside [paddingValues]. */
@Composable
fun LatestChatItemSection(
    titleRes: Int,
    paddingValues: PaddingValues,
    latestChatItemModelProvider: () -> ChatItemModel?,
    onChatListEvent: (ChatListItem) -> Unit,
) {
    Column(Modifier.padding(paddingValues)) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleSmall)
        LatestChatItemRow(latestChatItemModelProvider, onChatListEvent)
    }
}

/** The padded chat item under the name ChatItemLambda2 calls (composables.DismissibleChatItem). */
@Composable
fun ChatItemPadded(
    chatItem: ChatItemModel,
    paddingValues: PaddingValues,
    botFilterActiveProvider: () -> Boolean,
    onChatListEvent: (ChatListItem) -> Unit,
) = composables.DismissibleChatItem(chatItem, paddingValues, botFilterActiveProvider, onChatListEvent)
