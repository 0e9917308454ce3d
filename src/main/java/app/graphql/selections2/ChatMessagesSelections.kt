/*
 * Declares, as Apollo compiled selections, the response shape of a query that reads one chat by
 * the chatId variable along with a page of its messages. The selections nest from the inside out.
 * Message node fields go into edges, edges and pageInfo go into the messages connection, and that
 * connection goes into the chat field, which is the single root entry in selections. Kotlin
 * initializes object properties top to bottom, so each list is declared before the property that
 * nests it. Moving one below its user would leave a null in the tree at load time.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.MessagesConnectionType
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.selections.CommandMessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
object ChatMessagesSelections {
    /**
     * Each message node selects __typename and id, then the shared command message fields through
     * a fragment conditioned on the Message type. Those fields therefore apply only when
     * __typename reads Message.
     */
    private val __node =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                    "Message", listOf(
                        "Message"
                    )).selections(CommandMessageSelections.fields).build()
            )
        )

    private val __edges =
        listOf(
            CompiledField.Builder(
                "node", TypeWrappers.nonNull(
                    MessageType.type
                )).selections(__node).build()
        )

    /**
     * Only hasPreviousPage is read from pageInfo, which matches paging backwards with the before
     * and last arguments declared below.
     */
    private val __pageInfo =
        listOf(
            CompiledField.Builder(
                "hasPreviousPage", TypeWrappers.nonNull(
                    BooleanScalarType.type
                )).build()
        )

    /**
     * edges is a nullable list of non-null edges, so a missing list is accepted but a null entry
     * inside it is not.
     */
    private val __unnamed_1 =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "pageInfo", TypeWrappers.nonNull(
                        PageInfoType.type
                    )).selections(__pageInfo).build(), CompiledField.Builder(
                    "edges", CompiledListType(TypeWrappers.nonNull(MessageEdgeType.type))).selections(__edges).build()
            )
        )

    private val __chat =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "messagesConnection", TypeWrappers.nonNull(
                        MessagesConnectionType.type
                    )).arguments(listOf(
                        *arrayOf(
                            CompiledArgument.Builder("before", CompiledVariable("before")).build(),
                            CompiledArgument.Builder("last", CompiledVariable("last")).build()
                        )
                    )).selections(__unnamed_1).build()
            )
        )

    private val __unnamed_2 = CompiledField.Builder(
        "chat", TypeWrappers.nonNull(ChatType.type)).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(__chat).build()

    val selections =
        listOf(
            __unnamed_2
        )
}
