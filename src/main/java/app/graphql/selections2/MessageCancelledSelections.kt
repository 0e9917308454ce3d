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

/**
 * Selections for messageCancelled, bound to chatId. The returned message is non-null, and
 * __typename decides whether the Message fragment applies.
 */
object MessageCancelledSelections {
    @JvmField
    val selections = listOf(
        CompiledField("messageCancelled", TypeWrappers.nonNull(MessageType.type),
            null,
            emptyList(),
            listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false, false),
            ),
            listOf(
                CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment("Message", listOf("Message"), MessageSelections2.messageFields),
            )
        )
    )

    /**
     * Returns the shared list itself, not a copy.
     */
    fun getSelections(): List<CompiledSelection> {
        return selections
    }
}
