package messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.message.ReplyClickHandler
import com.oblelia.ui.message.SuggestedRepliesLambda
import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo3.api.Optional
import com.oblelia.ui.util.compose

/**
 * The latest reply's suggested replies ([replies]), while [hasSuggestedReplies] allows, in the
 * compiled form ChatMessageListContent2 calls: a tap sends the reply ([ReplyClickHandler], with its
 * place and the message it answers as the source), after "@[mentionedBotName]" when a name is given
 * (the reply goes to the bot that answered). It restarts through SuggestedRepliesLambda.
 */
@OptIn(ExperimentalLayoutApi::class)
fun ChatMessageList(
    latestMessage: MessageModel,
    hasSuggestedReplies: () -> Boolean,
    replies: List<*>,
    mentionedBotName: String,
    onChatEvent: (ChatEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0c01)
    c.compose {
        if (hasSuggestedReplies()) {
            FlowRow(Modifier.testTag("suggestedReplies"), horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
                replies.filterIsInstance<String>().forEachIndexed { index, reply ->
                    val text = if (mentionedBotName.isNotEmpty()) "@$mentionedBotName $reply" else reply
                    val onClick = ReplyClickHandler(onChatEvent, AnnotatedString(text), index, Optional.Present(latestMessage.messageId.toString()))
                    SuggestionChip(onClick = onClick, label = { Text(reply) })
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    c.endRestartGroup()?.updateScope(
        SuggestedRepliesLambda(latestMessage, hasSuggestedReplies, replies.filterIsInstance<String>(), mentionedBotName, onChatEvent as (Any?) -> Unit, changed),
    )
}
