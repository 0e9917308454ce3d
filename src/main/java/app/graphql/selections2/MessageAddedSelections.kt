/*
 * Declares the compiled selections for a messageAdded field that takes the chatId variable and
 * returns one non-null message. Beside __typename and id, it selects attachmentTruncationState
 * directly. It then reads the shared message fields through a fragment that applies only when
 * __typename is Message.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.AttachmentTruncationState
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
object MessageAddedSelections {
    /**
     * The sub-selections are built inline rather than in a separate property, so nothing here
     * depends on declaration order. attachmentTruncationState is wrapped as non-null, so a
     * response lacking it does not fit this shape.
     */
    private val __messageAdded =
        CompiledField.Builder(
            "messageAdded", TypeWrappers.nonNull(
                MessageType.type
            )).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(listOf(
                *arrayOf(
                    CompiledField.Builder(
                        "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                        "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(
                        "attachmentTruncationState", TypeWrappers.nonNull(
                            AttachmentTruncationState.type
                        )).build(), CompiledFragment.Builder(
                        "Message", listOf(
                            "Message"
                        )).selections(MessageSelections.fields).build()
                )
            )).build()

    val selections =
        listOf(
            __messageAdded
        )
}
