package app.graphql.selections2

import androidx.datastore.preferences.a_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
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
     * Nesting runs inside out. __typename, id and the PointBalanceSelections fields, applied to
     * MessagePointInfo, form messagePointInfo. That sits beside the viewer's id under viewer, and
     * viewer sits under setAllChatDefaultMessagePointPriceThreshold. So the result is read at
     * setAllChatDefaultMessagePointPriceThreshold.viewer.messagePointInfo. priceThresholdInPoints
     * comes from the variable of the same name. messagePointInfo is the only field not wrapped in
     * TypeWrappers.notNull.
     */
    val setAllChatDefaultMessagePointPriceThresholdSelections = w4_2.L(arrayOf<w_2>(
        r_2(
            "__typename",
            TypeWrappers.notNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            TypeWrappers.notNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "MessagePointInfo",
            w4_2.K("MessagePointInfo"),
            PointBalanceSelections.fields
        )
    )).let { w4_2.L(arrayOf(r_2(
        "id",
        TypeWrappers.notNull(IDScalar.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
    ), r_2(
        "messagePointInfo",
        MessagePointInfoType.type,
        null,
        emptyList(),
        emptyList(),
        it
    ))) }.let { w4_2.K(r_2(
        "viewer",
        TypeWrappers.notNull(ViewerType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2(
        "setAllChatDefaultMessagePointPriceThreshold",
        TypeWrappers.notNull(SetAllChatDefaultMessagePointPriceThresholdType.type),
        null,
        emptyList(),
        a_2.n("priceThresholdInPoints", x_2("priceThresholdInPoints"), false, false),
        it
    )) }
}
