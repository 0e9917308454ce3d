package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.DividerLine
import com.oblelia.ui.chat.ChatListSpacer as ItemGap

/**
 * Over the bottom of the chat's message list while the latest reply is still coming in
 * (ChatMessageListContent's): an ellipsis, still (a running animation would keep the screen from
 * ever settling); a tap calls [onClick].
 */
@Composable
fun ChatListSpacer(modifier: Modifier, onClick: () -> Unit) {
    Text("\u2026", modifier.clickable(onClick = onClick).padding(horizontal = 8.dp).testTag("chatReplyProgress"), style = MaterialTheme.typography.titleMedium)
}

/** The message list's loading row in its preview form (ChatPreviewItemLambda's variant 0): the gap and a divider. */
@Composable
fun ChatPreviewTheme() {
    ItemGap()
    DividerLine()
}
