/*
 * Builds the message selection by spreading MessageSelections.fields under a Message fragment and
 * adding two integer fields that are not wrapped by TypeWrappers.nonNull.
 */
package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.oblelia.data.paging.names.MessagePointFieldNames

internal object MessageSelections2 {
    /**
     * The last field's name is not written here but taken from
     * MessagePointFieldNames.intFieldName. Both the key that is selected and the key the response
     * is read under follow that constant, so changing it there also changes this selection.
     */
    val messageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "Message", listOf(
                "Message"
            )).selections(MessageSelections.fields).build(),
        CompiledField.Builder(
            "textLengthOnCancellation", IntScalar.type).build(),
        CompiledField.Builder(
            MessagePointFieldNames.intFieldName, IntScalar.type).build()
    )
}
