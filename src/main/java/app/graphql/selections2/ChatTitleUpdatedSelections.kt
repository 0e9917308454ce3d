/*
 * Describes, as an Apollo compiled selection, the single field chatTitleUpdated, which takes its
 * chatId argument from the operation variable of the same name and reads back a non-null id and a
 * nullable title.
 */
package app.graphql.selections2

import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ChatTitleUpdatedSelections {
    /**
     * The CompiledVariable names the operation variable that fills the argument, so its name must
     * match the variable declared by the operation using these selections.
     */
    val fields: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "chatTitleUpdated",
        type = ChatType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build()
    )).selections(listOf(
        CompiledField.Builder(
            name = "id",
            type = IDScalar.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringScalar.type
        ).build()
    )).build())
}
