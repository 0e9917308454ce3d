package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object MessageSource: where a sent message came from, with at most one metadata block.
 */
data class MessageSource(
    val sourceType: SourceType,
    val welcomeMetadata: Optional<Any?> = Optional.Absent,
    val linkedMetadata: Optional<LinkedMetadata?> = Optional.Absent,
    val suggestedReplyMetadata: Optional<MessageRetry?> = Optional.Absent,
    val chatInputMetadata: Optional<VoiceRecordInput?> = Optional.Absent,
    val chatRecommendationMetadata: Optional<ChatRecommendationMetadata?> = Optional.Absent,
)
