/*
 * Describes the result of the messageBreakEdgeCreate mutation, built inside out. The Message
 * fields become the selections of `node`, `node` becomes the only child of the `message` edge, and
 * that edge becomes the only child of the root field. The root field passes `chatId` and
 * `forStaleChat` from the variables of the same names.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.selections.MessageSelections
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageBreakEdgeCreateType
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

// Selection set of the messageBreakEdgeCreate mutation.
object MessageBreakEdgeCreateMutation {
    /**
     * The Message fragment matches only the runtime type "Message" and reuses
     * MessageSelections.fields. Any change to that shared list therefore also changes this
     * mutation. The `message` edge is not notNull, so the response may have no edge. If the edge
     * is present, its `node` must not be null.
     */
    val messageBreakEdgeCreateSelections = listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "Message", listOf("Message")).selections(MessageSelections.fields).build()
    )).let { listOf(CompiledField.Builder(
        "node", TypeWrappers.notNull(MessageType.type)).selections(it).build()) }.let { listOf(CompiledField.Builder(
        "message", MessageEdgeType.type).selections(it).build()) }.let { listOf(CompiledField.Builder(
        "messageBreakEdgeCreate", TypeWrappers.notNull(MessageBreakEdgeCreateType.type)).arguments(listOf(*arrayOf(
            CompiledArgument.Builder(
                "chatId", CompiledVariable("chatId")).build(),
            CompiledArgument.Builder(
                "forStaleChat", CompiledVariable("forStaleChat")).build()
        ))).selections(it).build()) }
}
