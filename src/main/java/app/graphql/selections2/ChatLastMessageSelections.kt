/*
 * Describes, as a tree of Apollo compiled selections, the shape of a result for one chat fetched
 * by the chatId variable: the chat id and its last message. The message's other fields come from
 * the shared MessageSelections.fields list through a fragment on Message. The tree is built once,
 * when the object is first accessed, and is only read after that.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
/**
 * Selections for the `chat` field: the chat id and its last message.
 */
object ChatLastMessageSelections {
    /**
     * lastMessage has no TypeWrappers.notNull wrapper, so a chat without one gives null there.
     * __typename is selected next to the fragment so that the Message type condition can be
     * checked on the returned object.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "chat", TypeWrappers.notNull(ChatType.type)).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(listOf(
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "lastMessage", MessageType.type).selections(listOf(
                        CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                        CompiledField.Builder("messageId", TypeWrappers.notNull(BigIntScalarType.type)).build(),
                        CompiledFragment.Builder("Message", listOf("Message")).selections(MessageSelections.fields).build()
                    )).build()
            )).build()
    )
}
