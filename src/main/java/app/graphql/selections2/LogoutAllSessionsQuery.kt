package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.ViewerRequiredType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selection tree for the logout-all-sessions mutation. It asks for the same viewer fields as
 * `LogoutMutation`, so both return the same viewer shape.
 */
object LogoutAllSessionsQuery {

    /**
     * `id` is non-null but `uid` is a nullable BigInt, so code reading the returned viewer must
     * handle a missing `uid`. Only these two viewer fields are read; nothing else about the viewer
     * is refreshed by this response.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "logoutAllSessions",
                type = TypeWrappers.notNull(ViewerRequiredType.type),
                alias = null,
                condition = emptyList(),
                arguments = emptyList(),
                selections = listOf(
                    CompiledField(
                        name = "viewer",
                        type = TypeWrappers.notNull(ViewerType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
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
                            )
                        )
                    )
                )
            )
        )
}
