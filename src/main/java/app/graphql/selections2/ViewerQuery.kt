package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.ViewerSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selection tree for the root viewer query: a few identity fields plus the shared
 * `ViewerSelections` fragment.
 */
object ViewerQuery {

    /**
     * `uid` is the only nullable field here; `encryptedUidForAndroid` and `appleOauthState` are
     * non-null, so a null for either is treated as an error rather than read as absent. The
     * `appleOauthState` field passes positional arguments in the same order as the named ones:
     * name, type, alias, condition, arguments, selections.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "viewer",
                type = TypeWrappers.notNull(ViewerType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    CompiledField(
                        name = "__typename",
                        type = TypeWrappers.notNull(StringScalar.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf()
                    ),
                    CompiledField(
                        name = "id",
                        type = TypeWrappers.notNull(IDScalar.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf()
                    ),
                    CompiledField(
                        name = "uid",
                        type = BigIntScalarType.type,
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf()
                    ),
                    CompiledField(
                        name = "encryptedUidForAndroid",
                        type = TypeWrappers.notNull(StringScalar.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf()
                    ),
                    CompiledField(
                        "appleOauthState", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()
                    ),
                    CompiledFragment("Viewer", listOf("Viewer"), ViewerSelections.selections)
                )
            )
        )
}
