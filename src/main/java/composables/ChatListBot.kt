package composables

import androidx.compose.runtime.Composable
import chatlist.ChatListContent
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.list.ChatListItem
import kotlinx.coroutines.flow.Flow

/** One bot's chats (the bot filter on), with no header or footer: chatlist.ChatListContent. */
@Composable
fun ChatListBot(
    pelviVelState: PelviVelState,
    chatItemsFlowProvider: () -> Flow<List<ChatItemModel>>,
    onChatListEvent: (ChatListItem) -> Unit,
) = ChatListContent(chatItemsFlowProvider, pelviVelState, { true }, {}, {}, onChatListEvent)
