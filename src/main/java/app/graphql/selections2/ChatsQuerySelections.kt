/*
 * Builds the chats selection bottom-up: messageEdges describes one message edge, chatNode embeds
 * it under each chat's messagesConnection, and chatsField wraps chatNode in the paged chats field
 * that Apollo reads. Because object properties initialize top to bottom, each list must stay
 * declared above the one that uses it. The chats field takes after, botId and first from operation
 * variables, while the message count per chat is fixed in the selection itself.
 */
package app.graphql.selections2

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatEdgeType
import app.graphql.schema.ChatType
import app.graphql.schema.ChatsConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.MessagesConnectionType
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.selections.ChatFields
import app.graphql.selections.MessageFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the `chats` field of the chat list: one page of chats, each with its list
 * fragment and its last two messages.
 */
object ChatsQuerySelections {
    /**
     * Each message edge yields its id and a node that carries __typename, id and a fragment
     * limited to Message whose fields come from MessageFields.FIELDS.
     */
    private val messageEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledField.Builder("node", TypeWrappers.notNull(MessageType.type)).selections(listOf(
            CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
            CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
            CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFields.FIELDS).build(),
        )).build(),
    )

    /**
     * Each chat node selects chatId as a BigInt beside __typename and id, adds the Chat fragment
     * from ChatFields.selections, and requests messagesConnection with the literal argument last =
     * 2, so no variable can change it; the edges list and each of its elements are wrapped by
     * TypeWrappers.notNull.
     */
    private val chatNode: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledField.Builder("chatId", TypeWrappers.notNull(app.graphql.schema.BigIntScalarType.type)).build(),
        CompiledFragment.Builder("Chat", listOf("Chat")).selections(ChatFields.selections).build(),
        CompiledField.Builder("messagesConnection", TypeWrappers.notNull(MessagesConnectionType.type))
            .arguments(listOf(CompiledArgument.Builder("last", 2).build())).selections(listOf(
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledField.Builder("edges", TypeWrappers.notNull(CompiledListType(TypeWrappers.notNull(MessageEdgeType.type))))
                    .selections(messageEdges).build(),
            )).build(),
    )

    /**
     * pageInfo selects only hasNextPage; each chat edge selects its id and a node built from
     * chatNode, inside a list whose elements are also wrapped by TypeWrappers.notNull.
     */
    val chatsField: List<CompiledSelection> = listOf(
        CompiledField.Builder("chats", TypeWrappers.notNull(ChatsConnectionType.type)).arguments(listOf(
            CompiledArgument.Builder("after", CompiledVariable("after")).build(),
            CompiledArgument.Builder("botId", CompiledVariable("botId")).build(),
            CompiledArgument.Builder("first", CompiledVariable("first")).build(),
        )).selections(listOf(
            CompiledField.Builder("pageInfo", TypeWrappers.notNull(PageInfoType.type)).selections(listOf(
                CompiledField.Builder("hasNextPage", TypeWrappers.notNull(BooleanScalarType.type)).build(),
            )).build(),
            CompiledField.Builder("edges", TypeWrappers.notNull(CompiledListType(TypeWrappers.notNull(ChatEdgeType.type))))
                .selections(listOf(
                    CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                    CompiledField.Builder("node", TypeWrappers.notNull(ChatType.type)).selections(chatNode).build(),
                )).build(),
        )).build(),
    )
}
