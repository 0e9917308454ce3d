/*
 * Describes the mutation that records an app rating pre-prompt state and its source, for the
 * Apollo client. Both variables are written as their rawValue strings. The reply is read by
 * SetAppRatingPrePromptStateAdapter along SetAppRatingPrePromptStateSelections. The selection
 * returns the viewer's pre-prompt info: state, total impressions and last impression time.
 */
package poe.graphql

import app.graphql.adapter.SetAppRatingPrePromptStateAdapter
import app.graphql.schema.BotStateScalar
import app.graphql.schema.ChatNotice
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetAppRatingPrePromptStateSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ka.CUCf.ETulO

class SetAppRatingPrePromptStateMutation(val state: BotStateScalar, val source: ChatNotice) :
        Mutation<AppRatingPromptData> {
    override fun document(): String = document

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Writes each value as its raw string under the names the document declares, with no custom
     * scalar adapter involved; each name() call must come before its value().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("state")
        writer.value(state.rawValue)
        writer.name("source")
        writer.value(source.rawValue)
    }

    override fun adapter(): Adapter<AppRatingPromptData> = SetAppRatingPrePromptStateAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = MutationRootType.type
    )
    .selections(SetAppRatingPrePromptStateSelections.selections)
    .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SetAppRatingPrePromptStateMutation) {
            return false
        }

        if (state != other.state) {
            return false
        }

        // Equal only when both state and source match.
        return source == other.source
    }

    override fun hashCode(): Int {
        // Hash is state.hashCode()*31 + source.hashCode(), wrapping on Int overflow.
        var r = state.hashCode()
        r *= 31
        r += source.hashCode()
        return r
    }

    override fun toString(): String {
        // The closing text of the printed form comes from an external constant.
        return "SetAppRatingPrePromptStateMutation(state=$state, source=$source" + ETulO.umIFuVAfW
    }

    companion object {
        const val OPERATION_ID: String = "e31d21468cf67e1609436e8a31a2307747a93f42e3463758232a297be2d0c69e"

        const val OPERATION_NAME: String = "SetAppRatingPrePromptStateMutation"

        /**
         * Built anew on each read; each ${"$"} inserts a literal dollar sign for $state and
         * $source.
         */
        val document: String
            get() = "mutation SetAppRatingPrePromptStateMutation(${"$"}state: RatingPrePromptState!, ${"$"}source: RatingPrePromptSource!) { setAppRatingPrePromptState(state: ${"$"}state, source: ${"$"}source) { viewer { id appRatingPromptInfo { prePromptInfo { state totalImpressions lastImpressionTime } } } } }"
    }
}
