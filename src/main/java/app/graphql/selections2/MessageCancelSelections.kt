/*
 * Holds the Apollo compiled selection tree for the messageCancel mutation, whose root field takes
 * linkifiedTextLength, messageId and textLength from operation variables. The returned message
 * reuses MessageSelections2.messageFields through an inline fragment, so any edit to that shared
 * list also changes what this mutation reads.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageCancelType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections2
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

object MessageCancelSelections {
    /**
     * __typename sits beside the fragment because Apollo checks it against the fragment's possible
     * types, here only Message, to decide whether messageFields apply to the returned object.
     */
    val selections = listOf(
        CompiledField.Builder("messageCancel", TypeWrappers.nonNull(MessageCancelType.type)).arguments(listOf(
                CompiledArgument.Builder("linkifiedTextLength", CompiledVariable("linkifiedTextLength")).build(),
                CompiledArgument.Builder("messageId", CompiledVariable("messageId")).build(),
                CompiledArgument.Builder("textLength", CompiledVariable("textLength")).build(),
            )).selections(listOf(
                CompiledField.Builder("message", MessageType.type).selections(listOf(
                        CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledFragment.Builder("Message", listOf("Message")).selections(MessageSelections2.messageFields).build(),
                    )).build(),
            )).build()
    )
}
