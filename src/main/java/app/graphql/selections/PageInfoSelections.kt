/*
 * Selects a connection's paging object, holding its end cursor and whether a further page follows,
 * under a field whose name comes from CxdBwSStVHpcY.inIV.
 */
package app.graphql.selections

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
/** Compiled selection set for the paging cursor fields of a connection. */
object PageInfoSelections {
    /**
     * Only the outer field and hasNextPage go through TypeWrappers.nonNull. endCursor is left
     * bare, so a reader has to handle a missing cursor even when the outer object is present.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = CxdBwSStVHpcY.inIV,
                type = TypeWrappers.nonNull(PageInfoType.type),
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "endCursor",
                        type = StringScalar.type,
                    ).build(),
                    CompiledField.Builder(
                        name = "hasNextPage",
                        type = TypeWrappers.nonNull(BooleanScalarType.type),
                    ).build(),
                ),
            ).build(),
        )
}
