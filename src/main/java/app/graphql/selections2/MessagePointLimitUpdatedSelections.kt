/*
 * Declares the selection tree for the messagePointLimitUpdated field. The field takes no arguments
 * and returns a required MessagePointLimit object, selecting its __typename and id directly and
 * the rest from MessagePointLimitSelections.selections through a fragment on MessagePointLimit.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessagePointLimitSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object MessagePointLimitUpdatedSelections {
    /**
     * The list is private and reachable only through getSelections(); it is built once, when the
     * object is first used.
     */
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messagePointLimitUpdated", type = MessagePointLimitType.type.notNull()
        ).selections(
            listOf(
                CompiledField.Builder(
                    name = "__typename", type = StringScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "id", type = IDScalar.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "MessagePointLimit",
                    possibleTypes = listOf("MessagePointLimit")
                )
                    .selections(
                        selections = MessagePointLimitSelections.selections
                    ).build()
            )
        ).build()
    )

    /**
     * Returns the single list built at initialization, so every caller receives the same instance.
     */
    fun getSelections(): List<CompiledSelection> {
        return selections
    }
}
