/*
 * Describes, as an Apollo compiled-selection tree, the response shape of the accountDelete root
 * field: a required payload carrying the viewer, a status and a status message. The tree is built
 * once, when the object is first used, and is read through the selections property. Inside viewer,
 * three scalar fields are picked directly and the rest come from ViewerSelections.fields through a
 * fragment on Viewer.
 */
package app.graphql.selections2

import app.graphql.schema.AccountDeleteType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.schema.BotStatus
import app.graphql.selections.ViewerSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import app.constants4.NCnlToniacxAJJ

/**
 * Selections for the accountDelete field.
 */
object AccountDeleteSelections {
    /**
     * Each field wrapped with notNull() must be present in a response, and uid is the only
     * nullable entry in this tree, so a viewer without a uid still matches. The first viewer field
     * takes its name from NCnlToniacxAJJ.OvhkrTkf and is a required string.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "accountDelete", type = AccountDeleteType.type.notNull()
        ).selections(
            listOf(
                CompiledField.Builder(
                    name = "viewer", type = ViewerType.type.notNull(),
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = NCnlToniacxAJJ.OvhkrTkf, type = StringScalar.type.notNull(),
                        ).build(),
                        CompiledField.Builder(
                            name = "id", type = IDScalar.type.notNull(),
                        ).build(),
                        CompiledField.Builder(
                            name = "uid", type = BigIntScalarType.type,
                        ).build(),
                        CompiledFragment.Builder(
                            typeCondition = "Viewer",
                            possibleTypes = listOf("Viewer"),
                        ).selections(
                            selections = ViewerSelections.fields,
                        ).build()
                    ), // selections
                ).build(), // field
                CompiledField.Builder(
                    name = "status", type = BotStatus.type.notNull(),
                ).build(), // field
                CompiledField.Builder(
                    name = "statusMessage", type = StringScalar.type.notNull(),
                ).build(), // statusMessage
            ), // selections
        ).build()
    )
}
