/*
 * Spells out, as an Apollo compiled selection tree, the response of the setAppRatingPrePromptState
 * mutation, whose source and state arguments are bound to operation variables. The result is read
 * along the path viewer, appRatingPromptInfo, prePromptInfo, ending in the pre-prompt's state, its
 * BigInt totalImpressions and a UnixTime field.
 */
package app.graphql.selections2

import app.graphql.schema.BotStateScalar
import app.graphql.schema.IDScalar
import app.graphql.schema.RatingPrePromptInfoType
import app.graphql.schema.RatingPromptInfoType
import app.graphql.schema.SetAppRatingPrePromptStateType
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.ViewerType
import app.graphql.schema.BigIntScalarType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB

object SetAppRatingPrePromptStateSelections {
    /**
     * appRatingPromptInfo and prePromptInfo are built without TypeWrappers.nonNull, while all
     * three leaves under prePromptInfo use it. The UnixTime leaf takes its name from the imported
     * constant oVtVTufBGmB.TfQZwsgAzsqP rather than from a literal, so that constant must match
     * the field name in the operation.
     */
    val selections = listOf(
        CompiledField.Builder("setAppRatingPrePromptState", TypeWrappers.nonNull(SetAppRatingPrePromptStateType.type)).arguments(listOf(
                CompiledArgument.Builder("source", CompiledVariable("source")).build(),
                CompiledArgument.Builder("state", CompiledVariable("state")).build(),
            )).selections(listOf(
                CompiledField.Builder("viewer", TypeWrappers.nonNull(ViewerType.type)).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledField.Builder("appRatingPromptInfo", RatingPromptInfoType.type).selections(listOf(
                                CompiledField.Builder("prePromptInfo", RatingPrePromptInfoType.type).selections(listOf(
                                        CompiledField.Builder("state", TypeWrappers.nonNull(BotStateScalar.type)).build(),
                                        CompiledField.Builder("totalImpressions", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
                                        CompiledField.Builder(oVtVTufBGmB.TfQZwsgAzsqP, TypeWrappers.nonNull(UnixTimeScalarType.type)).build(),
                                    )).build(),
                            )).build(),
                    )).build(),
            )).build()
    )
}
