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
import com.google.android.gms.internal.measurement.w4_2

/**
 * Object properties initialize in declaration order, so each selection is declared above the one
 * that nests it.
 */
object MaybeRedeemMessagePointsSelections {
    /**
     * Non-null Int: a response that omits this field or sends null fails to parse; it never falls
     * back to zero.
     */
    private val __numRedeemedPoints =
        CompiledField(
            "numRedeemedPoints",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )

    /**
     * __typename and id sit beside the fragment so the normalized cache can key the record and the
     * fragment's type condition can be checked against the returned type.
     */
    private val __messagePointInfo =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "__typename",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ), CompiledField(
                    "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                ), CompiledFragment(
                    "MessagePointInfo",
                    w4_2.K(
                        "MessagePointInfo"
                    ),
                    PointBalanceSelections.fields
                )
            )
        )

    /**
     * messagePointInfo is not wrapped in nonNull, so it may come back null and readers of the
     * result must handle its absence.
     */
    private val __viewer =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "id",
                    TypeWrappers.nonNull(IDScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "messagePointInfo",
                    MessagePointInfoType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    __messagePointInfo
                )
            )
        )

    /**
     * Returning viewer with its id lets the cache update its stored point info from the same
     * response that reports numRedeemedPoints.
     */
    private val __unnamed_2 =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "viewer", TypeWrappers.nonNull(ViewerType.type), null, emptyList(), emptyList(), __viewer
                ),
                __numRedeemedPoints
            )
        )

    private val __maybeRedeemOrRefreshMessagePoints = CompiledField(
        "maybeRedeemOrRefreshMessagePoints",
        TypeWrappers.nonNull(MaybeRedeemOrRefreshMessagePointsResultType.type),
        null,
        emptyList(),
        emptyList(),
        __unnamed_2
    )

    val selections =
        w4_2.K(
            __maybeRedeemOrRefreshMessagePoints
        )
}
