/*
 * Declares the compiled selections for the maybeRedeemOrRefreshMessagePoints root field, whose
 * non-null result carries the viewer and the count of redeemed points. When the viewer's
 * messagePointInfo is present, it selects __typename, id and the point balance fields through a
 * fragment conditioned on MessagePointInfo. Every nested list is declared above the property that
 * uses it, because object properties initialize in order and a later one would still be null when
 * read.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.MaybeRedeemOrRefreshMessagePointsResultType
import app.graphql.schema.MessagePointInfoType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.PointBalanceSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
object MaybeRedeemMessagePointsSelections {
    /**
     * Built once as a standalone non-null Int field and placed directly beside viewer in the
     * result's selection list.
     */
    private val __numRedeemedPoints =
        CompiledField.Builder(
            "numRedeemedPoints", TypeWrappers.nonNull(IntScalar.type)).build()

    private val __messagePointInfo =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                    "MessagePointInfo", listOf(
                        "MessagePointInfo"
                    )).selections(PointBalanceSelections.fields).build()
            )
        )

    /**
     * messagePointInfo has no nonNull wrapper, so a null value is a valid response and its
     * sub-selections are then not applied.
     */
    private val __viewer =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "messagePointInfo", MessagePointInfoType.type).selections(__messagePointInfo).build()
            )
        )

    private val __unnamed_2 =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "viewer", TypeWrappers.nonNull(ViewerType.type)).selections(__viewer).build(),
                __numRedeemedPoints
            )
        )

    private val __maybeRedeemOrRefreshMessagePoints = CompiledField.Builder(
        "maybeRedeemOrRefreshMessagePoints", TypeWrappers.nonNull(MaybeRedeemOrRefreshMessagePointsResultType.type)).selections(__unnamed_2).build()

    val selections =
        listOf(
            __maybeRedeemOrRefreshMessagePoints
        )
}
