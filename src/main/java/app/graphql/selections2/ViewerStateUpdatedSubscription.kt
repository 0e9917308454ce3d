/*
 * Describes the fields pushed by a subscription each time the viewer's state is updated. It takes
 * no arguments.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.ViewerSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

object ViewerStateUpdatedSubscription {

    /**
     * The payload selects __typename and id and applies the same Viewer fragment with
     * ViewerSelections.fields as the viewer query. Each update therefore carries those shared
     * fields, but it omits uid and the other fields that only the query selects.
     */
    val viewerStateSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "viewerStateUpdated", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                    CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                    CompiledFragment.Builder("Viewer", listOf("Viewer")).selections(ViewerSelections.fields).build()
                )).build()
        )
}
