/*
 * Describes the result of the messageRemoveVote mutation. The Message fields are wrapped by one
 * `let` into a non-null `message` field. A second `let` places that field under the root, which
 * takes `messageId` from the variable of the same name.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.selections.MessageSelections
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageRemoveVoteType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

// Selection set of the messageRemoveVote mutation.
object MessageRemoveVoteMutation {
    /**
     * This is the same __typename/id/Message-fragment list as in MessageBreakEdgeCreateMutation.
     * Here, however, it sits directly under a non-null `message` rather than under an edge's
     * `node`. The fields inside the fragment come from the shared MessageSelections.fields.
     */
    val messageRemoveVoteSelections = listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "Message", listOf("Message")).selections(MessageSelections.fields).build()
    )).let { listOf(CompiledField.Builder(
        "message", TypeWrappers.notNull(MessageType.type)).selections(it).build()) }.let { listOf(CompiledField.Builder(
        "messageRemoveVote", TypeWrappers.notNull(MessageRemoveVoteType.type)).arguments(listOf(CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build())).selections(it).build()) }
}
