/*
 * Shows the chats of a flow in a lazy list, with header and footer scrolling as items at either
 * end. Each chat is drawn by components.ChatItem.
 */
package chatlist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.list.ChatListItem
import components.ChatItem
import kotlinx.coroutines.flow.Flow

/**
 * The chats of [chatItemsFlowProvider]'s flow between [header] and [footer], each the swipe-to-delete
 * chat item (components.ChatItem), in the form ChatListContentLambda calls.
 */
@Composable
fun ChatListContent(
    chatItemsFlowProvider: () -> Flow<List<ChatItemModel>>,
    pelviVelState: PelviVelState,
    botFilterActiveProvider: () -> Boolean,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    onChatListEvent: (ChatListItem) -> Unit,
) {
    // remember is keyed on the provider, so the flow is built again only when the provider
    // changes. collectAsState starts from an empty list, so the first frame shows just the header
    // and the footer.
    val chats by remember(chatItemsFlowProvider) { chatItemsFlowProvider() }.collectAsState(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        item { header() }
        // Keying on chatId keeps each row's state with its chat when the list reorders. LazyColumn
        // requires these keys to be unique. Only the first chat, compared by identity, gets true
        // as its third argument.
        items(chats, key = { it.chatId }) { ChatItem(it, onChatListEvent, it === chats.first(), botFilterActiveProvider) }
        item { footer() }
    }
}
