/*
 * Draws one chat row, with the bot's name above the latest message. Tapping the row hands
 * LatestChatItemClickLambda's event for this chat to onChatListEvent.
 */
package chatrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppDimens
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.chat.list.LatestChatItemClickLambda

/**
 * One chat of a chat list: its bot's name over the chat's latest message. A tap sends the chat's
 * BotChatEvent (LatestChatItemClickLambda) to [onChatListEvent].
 */
@Composable
fun ChatItemRow(chat: ChatItemModel, modifier: Modifier = Modifier, onChatListEvent: (ChatListItem) -> Unit) {
    // The click lambda is rebuilt only when the chat or the callback changes. Otherwise
    // recompositions reuse it and the clickable modifier stays the same.
    val onClick = remember(chat, onChatListEvent) { LatestChatItemClickLambda(onChatListEvent, chat) }
    // clickable comes before padding, so taps anywhere in the padded area open the chat. The
    // caller's modifier comes first.
    Column(
        modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.contentPadding),
    ) {
        // The name is limited to one line.
        Text(chat.displayName, style = MaterialTheme.typography.titleSmall, maxLines = 1)
        // The latest message keeps to one line, and longer text ends in an ellipsis.
        Text(chat.latestMessageText, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
