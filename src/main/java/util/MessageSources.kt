package util

import app.graphql.schema.ChatErrorCode
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.graphql.schema.VoiceRecordInput
import com.apollographql.apollo3.api.Optional

/**
 * The source of a message sent from a chat input: the flag the input reports (first field of
 * VoiceRecordInput) and [chatSource], where the chat it starts is created.
 */
fun Boolean.toMessageSource(chatSource: ChatErrorCode): MessageSource = MessageSource(
    SourceType.chat_input,
    Optional.Absent,
    Optional.Absent,
    Optional.Absent,
    Optional.Present(VoiceRecordInput(this, Optional.Present(chatSource))),
)
