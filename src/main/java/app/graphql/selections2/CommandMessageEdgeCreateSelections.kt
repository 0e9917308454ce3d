/*
 * Builds the Apollo compiled selection tree for the commandMessageEdgeCreate field, whose bot,
 * chatId and query arguments are each bound to the operation variable of the same name. From the
 * result it reads a non-null status and statusMessage, an optional chat with its default bot's id
 * and shouldHide flag, and an optional message edge, whose field name is held in an imported
 * constant. The edge's node carries the id and displayName of its bot. Shared fragment selections
 * from the selections package are spliced in for the chat and the message, so any change there
 * also reaches this tree.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.ChatType
import app.graphql.schema.CommandMessageEdgeCreateType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageStatus
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields as ChatSelections
import app.graphql.selections.MessageSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import kotlinx.serialization.json.internal.Ei.CRlS

/**
 * Kotlin builds this object's list once, on first access, and every use then shares that same
 * immutable tree.
 */
object CommandMessageEdgeCreateSelections {
    /**
     * Nesting mirrors the response shape: each selections(...) call lists what is read inside its
     * parent field. A CompiledFragment applies its selections only to objects whose type is in
     * possibleTypes, here only Chat or only Message, and the __typename field beside each fragment
     * carries that type in the data. ChatSelections is an import alias of BotChatFields.
     * Nullability follows notNull(): chat, the edge and the node's bot may come back null, while
     * status, statusMessage, every id, node and defaultBotObject may not.
     */
    val fields: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "commandMessageEdgeCreate",
        type = CommandMessageEdgeCreateType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("bot", CompiledVariable("bot")).build(),
        CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build(),
        CompiledArgument.Builder("query", CompiledVariable("query")).build()
    )).selections(listOf(
        CompiledField.Builder(
            name = "status",
            type = MessageStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "statusMessage",
            type = StringScalar.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "chat",
            type = ChatType.type
        ).selections(listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalar.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = IDScalar.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "chatId",
                type = BigIntScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Chat",
                possibleTypes = listOf("Chat")
            ).selections(ChatSelections.selections).build(),
            CompiledField.Builder(
                name = "defaultBotObject",
                type = BotType.type.notNull()
            ).selections(listOf(
                CompiledField.Builder(
                    name = "id",
                    type = IDScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "shouldHide",
                    type = BooleanScalarType.type.notNull()
                ).build()
            )).build()
        )).build(),
        CompiledField.Builder(
            name = CRlS.FEtJabtIGqW,
            type = MessageEdgeType.type
        ).selections(listOf(
            CompiledField.Builder(
                name = "id",
                type = IDScalar.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "node",
                type = MessageType.type.notNull()
            ).selections(listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "id",
                    type = IDScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "bot",
                    type = BotType.type
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "id",
                        type = IDScalar.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                        name = "displayName",
                        type = StringScalar.type.notNull()
                    ).build()
                )).build(),
                CompiledFragment.Builder(
                    typeCondition = "Message",
                    possibleTypes = listOf("Message")
                ).selections(MessageSelections.fields).build()
            )).build()
        )).build()
    )).build())
}
