/*
 * Describes what the setAllChatDefaultMessagePointPriceThreshold mutation reads back, built inside
 * out in three `let` steps. The point-info list becomes the selections of messagePointInfo. That
 * field sits beside id under viewer, and viewer is the only child of the root field. The root
 * field takes `priceThresholdInPoints` from the variable of the same name.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.selections.PointBalanceSelections
import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointInfoType
import app.graphql.schema.SetAllChatDefaultMessagePointPriceThresholdType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers

// Selection set of the setAllChatDefaultMessagePointPriceThreshold mutation.
object SetAllChatDefaultMessagePointPriceThresholdMutation {
    /**
     * The fragment matches only the runtime type "MessagePointInfo" and takes its fields from
     * PointBalanceSelections.fields. messagePointInfo is not notNull, so the viewer may come back
     * without it. The id of the viewer and the id of the point info are both notNull.
     */
    val setAllChatDefaultMessagePointPriceThresholdSelections = listOf(*arrayOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "MessagePointInfo", listOf("MessagePointInfo")).selections(PointBalanceSelections.fields).build()
    )).let { listOf(*arrayOf(CompiledField.Builder(
        "id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder(
        "messagePointInfo", MessagePointInfoType.type).selections(it).build())) }.let { listOf(CompiledField.Builder(
        "viewer", TypeWrappers.notNull(ViewerType.type)).selections(it).build()) }.let { listOf(CompiledField.Builder(
        "setAllChatDefaultMessagePointPriceThreshold", TypeWrappers.notNull(SetAllChatDefaultMessagePointPriceThresholdType.type)).arguments(listOf(CompiledArgument.Builder("priceThresholdInPoints", CompiledVariable("priceThresholdInPoints")).build())).selections(it).build()) }
}
