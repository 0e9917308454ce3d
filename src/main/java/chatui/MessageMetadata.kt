package chatui

import app.graphql.schema.ChatErrorCode
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.graphql.schema.VoiceRecordInput
import com.apollographql.apollo3.api.Optional

/** The source of a message typed (or dictated, [lastInputFromVoice]) in the chat's input. */
fun buildMessageMetadata(lastInputFromVoice: Boolean, voiceInputError: ChatErrorCode?): MessageSource =
    MessageSource(
        SourceType.chat_input,
        chatInputMetadata = Optional.present(VoiceRecordInput(lastInputFromVoice, Optional.presentIfNotNull(voiceInputError))),
    )
