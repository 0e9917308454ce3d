/*
 * Builds the Apollo compiled selection list for a message with command details: fourteen
 * CompiledField entries, each naming a field and its GraphQL type, followed by two fragment
 * spreads on Message. The list is built once, when the object is first initialized.
 * MessageSelections spreads it under its own Message fragment, so any change here also changes
 * that selection.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.CommandInfoType
import app.graphql.schema.CommandType
import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.IDScalar
import app.graphql.schema.SourceType
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.VoteType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.sebaslogen.resaca.IB.KZAKhus

/**
 * Initializing fields reads MessageAttachmentSelections2.attachmentFields and
 * BotMessageSelections.botMessageFields, so those objects are initialized as part of building this
 * list.
 */
object CommandMessageSelections {
    /**
     * The run block lets the helper list for command be built first and stay local, while only the
     * final listOf becomes fields.
     */
    val fields: List<CompiledSelection> = run {
        // This is the sub-selection for command: it asks only for commandType, and it is attached
        // to the command entry through selections rather than to the message itself.
        val command_commandTypeSelections = listOf(
            CompiledField.Builder(
                "commandType", TypeWrappers.nonNull(CommandType.type)).build()
        )

        // The second entry, typed as an ID, takes its name from KZAKhus.fewahKbfHW instead of a
        // literal. vote, command and messageStateText are declared with bare types, while every
        // other field is wrapped in TypeWrappers.nonNull. The two trailing CompiledFragment entries add
        // MessageAttachmentSelections and BotMessageSelections fields under "Message".
        listOf(
            CompiledField.Builder(
                "__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
            CompiledField.Builder(
                KZAKhus.fewahKbfHW, TypeWrappers.nonNull(IDScalar.type)).build(),
            CompiledField.Builder(
                "messageId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
            CompiledField.Builder(
                "text", TypeWrappers.nonNull(StringScalar.type)).build(),
            CompiledField.Builder(
                "authorNickname", TypeWrappers.nonNull(StringScalar.type)).build(),
            CompiledField.Builder(
                "sourceType", TypeWrappers.nonNull(SourceType.type)).build(),
            CompiledField.Builder(
                "state", TypeWrappers.nonNull(GenerationStatus.type)).build(),
            CompiledField.Builder(
                "vote", VoteType.type).build(),
            CompiledField.Builder(
                "hasCitations", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
            CompiledField.Builder(
                "creationTime", TypeWrappers.nonNull(UnixTimeScalarType.type)).build(),
            CompiledField.Builder(
                "command", CommandInfoType.type).selections(command_commandTypeSelections).build(),
            CompiledField.Builder(
                "messageStateText", StringScalar.type).build(),
            CompiledField.Builder(
                "contentType", TypeWrappers.nonNull(ContentType.type)).build(),
            CompiledField.Builder(
                "messageCode", TypeWrappers.nonNull(StringScalar.type)).build(),
            CompiledFragment.Builder(
                "Message", listOf("Message")).selections(MessageAttachmentSelections2.attachmentFields).build(),
            CompiledFragment.Builder(
                "Message", listOf("Message")).selections(BotMessageSelections.botMessageFields).build()
        )
    }
}
