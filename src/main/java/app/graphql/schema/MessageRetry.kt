package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object for a message sent by picking a suggested reply.
 */
data class MessageRetry(
    val repliedMessageId: Optional<Long?> = Optional.Absent,
    val replyIndex: Int,
    val isGenerated: Boolean,
)
