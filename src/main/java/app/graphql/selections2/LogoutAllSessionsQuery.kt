/*
 * Describes what the logoutAllSessions field returns: a wrapper object from which the current
 * viewer's id and uid are read back.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.ViewerRequiredType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object LogoutAllSessionsQuery {

    /**
     * Unlike id, uid is not passed through TypeWrappers.notNull, so code reading this result has
     * to handle a viewer that has no uid.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "logoutAllSessions", TypeWrappers.notNull(ViewerRequiredType.type)).selections(listOf(
                    CompiledField.Builder(
                        "viewer", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                            CompiledField.Builder(
                                "id", TypeWrappers.notNull(IDScalar.type)).build(),
                            CompiledField.Builder(
                                "uid", BigIntScalarType.type).build()
                        )).build()
                )).build()
        )
}
