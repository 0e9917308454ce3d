package composables

import app.graphql.schema.MessageRetry
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import com.apollographql.apollo3.api.Optional

/**
 * The source of a message sent by picking the suggested reply at [index] under the message
 * [repliedMessageId] (ui/message ReplyClickHandler): its suggested-reply metadata, the reply
 * marked as generated when [includeCitationPrefix] (every reply but the fixed first one).
 */
fun createMessageSource(index: Int, repliedMessageId: Optional<String?>, includeCitationPrefix: Boolean): MessageSource {
    val messageId = (repliedMessageId as? Optional.Present<String?>)?.value?.toLongOrNull()
    return MessageSource(
        sourceType = SourceType.chat_input,
        suggestedReplyMetadata = Optional.Present(
            MessageRetry(if (messageId != null) Optional.Present(messageId) else Optional.Absent, index, includeCitationPrefix),
        ),
    )
}
