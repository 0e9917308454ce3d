package composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.graphql.schema.VoteType
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageActionEvent

/**
 * A bot message's vote button, as VoteButtonsContent calls it: filled while the message has the
 * viewer's upvote; a click adds the upvote, or removes it when it is there.
 */
@Composable
fun VoteButtons(initialVoteType: VoteType?, message: MessageModel, onChatEvent: (ChatEvent) -> Unit) {
    val upvoted = initialVoteType == VoteType.upvote
    IconButton(
        onClick = { onChatEvent(MessageActionEvent(message, if (upvoted) null else VoteType.upvote, null)) },
        modifier = Modifier.testTag("messageUpvote"),
    ) {
        Icon(if (upvoted) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp, contentDescription = null)
    }
}
