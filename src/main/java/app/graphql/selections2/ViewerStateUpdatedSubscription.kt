package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.ViewerSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selection tree for the subscription that pushes viewer state changes.
 */
object ViewerStateUpdatedSubscription {

    /**
     * Reads `__typename`, `id` and `ViewerSelections` only. Unlike `ViewerQuery`, it never carries
     * `uid`, `encryptedUidForAndroid` or `appleOauthState`, so this stream does not update those
     * fields.
     */
    val viewerStateSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "viewerStateUpdated",
                type = TypeWrappers.notNull(ViewerType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    CompiledField(name = "__typename", type = TypeWrappers.notNull(StringScalar.type), alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList()),
                    CompiledField(name = "id", type = TypeWrappers.notNull(IDScalar.type), alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList()),
                    CompiledFragment("Viewer", listOf("Viewer"), ViewerSelections.selections)
                ),
            )
        )
}
