/*
 * Describes the fields read from the logout field's result: the viewer it returns, with that
 * viewer's id and uid.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.LogoutType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object LogoutMutation {

    /**
     * As in the logout-all-sessions selections, uid is the only viewer field here that is not
     * passed through TypeWrappers.notNull.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "logout", TypeWrappers.notNull(LogoutType.type)).selections(listOf(
                    CompiledField.Builder(
                        "viewer", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                            CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                            CompiledField.Builder("uid", BigIntScalarType.type).build(),
                        )).build()
                )).build()
        )

}
