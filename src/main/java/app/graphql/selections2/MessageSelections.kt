/*
 * Selects one message looked up through the messageId operation variable, reading its __typename,
 * its id and, through a fragment on Message, the citation fields from MessageCitationSelections.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageCitationSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object MessageSelections {
    /**
     * The messageId value is a CompiledVariable, so it is taken from the operation's variables
     * when the selection is evaluated rather than fixed here. Unlike the nested fields, the
     * message field's type is not passed through TypeWrappers.nonNull.
     */
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = MessageType.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "messageId",
                value = CompiledVariable("messageId")
            ).build()
        )).selections(listOf(
            CompiledField.Builder(
                name = "__typename",
                type = TypeWrappers.nonNull(StringScalar.type)
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = TypeWrappers.nonNull(IDScalar.type)
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Message",
                possibleTypes = listOf("Message")
            ).selections(MessageCitationSelections.messageCitationFields).build()
        )).build()
    )
}
