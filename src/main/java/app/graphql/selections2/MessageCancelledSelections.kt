/*
 * Lists the Apollo compiled selections for the messageCancelled root field, which takes chatId
 * from an operation variable. It returns a Message directly, with no payload wrapper, and reads
 * its fields from MessageSelections2.messageFields through an inline fragment guarded by
 * __typename.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections2
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object MessageCancelledSelections {
    /**
     * JvmField exposes the list to Java as a static field and removes the Kotlin getter, which is
     * what lets getSelections below exist without a JVM signature clash.
     */
    @JvmField
    val selections = listOf(
        CompiledField.Builder("messageCancelled", TypeWrappers.nonNull(MessageType.type)).arguments(listOf(
                CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build(),
            )).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledFragment.Builder("Message", listOf("Message")).selections(MessageSelections2.messageFields).build(),
            )).build()
    )

    /**
     * Returns the very same list instance held in the field.
     */
    fun getSelections(): List<CompiledSelection> {
        return selections
    }
}
