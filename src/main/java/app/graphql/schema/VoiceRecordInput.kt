package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object for messages typed in the chat input, telling whether voice recording was used.
 */
data class VoiceRecordInput(
    val useVoiceRecord: Boolean,
    val chatInputMetadata: Optional<ChatErrorCode?> = Optional.Absent,
)
