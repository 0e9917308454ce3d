package chatlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.chat.list.LatestChatItemClickLambda

/** A chat list row around [content]: a tap opens [chatItem]'s chat (LatestChatItemClickLambda), as ChatItemLambda calls it. */
@Composable
fun ChatListItemView(chatItem: ChatItemModel, onChatListEvent: (ChatListItem) -> Unit, content: @Composable () -> Unit) {
    val onClick = remember(chatItem, onChatListEvent) { LatestChatItemClickLambda(onChatListEvent, chatItem) }
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) { content() }
}
