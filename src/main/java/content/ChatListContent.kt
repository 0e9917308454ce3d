package content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.list.ChatItemsListItemLambda
import com.oblelia.ui.chat.list.ChatListItem
import kotlinx.coroutines.flow.Flow

/**
 * The chats of [chatItemsFlowProvider]'s flow, loaded page by page as the list scrolls, one row a
 * chat; the rows of one bot's history ([pelviVelState] set) are shown under the bot filter.
 */
@Composable
fun ChatListContent(
    pelviVelState: PelviVelState?,
    chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    onChatListEvent: (ChatListItem) -> Unit,
) {
    val chatItems = chatItemsFlowProvider().collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxSize()) {
        items(chatItems.itemCount, chatItems.itemKey { it.chatId }, itemContent = { ChatItemsListItemLambda(chatItems, onChatListEvent) { pelviVelState != null }(this, it) })
    }
}
