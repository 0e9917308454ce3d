package app.graphql.selections

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.WarningBannerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.w_2

object PointBalanceSelections {
    /**
     * Unlike the other selection lists, this one requests no __typename.
     * subscriberBonusGrantResetTime and warningBannerType are declared without
     * TypeWrappers.nonNull; every other field is wrapped. Point counts and the per-message
     * threshold are Int scalars and reset times use the UnixTime scalar, but warningBannerPercent
     * is a String, so arithmetic on it needs a parse first.
     */
    val fields: List<w_2> = listOf(
        r_2(
            "id",
            TypeWrappers.nonNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "dailyMessagePointsAvailable",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "messagePointBalance",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "messagePointResetTime",
            TypeWrappers.nonNull(UnixTimeScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "messagePointUsage",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "maxDailyTopUpAmount",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "subscriberBonusGrantResetTime",
            UnixTimeScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "totalMessagePointAllotment",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "allChatDefaultPointPriceThresholdPerMessage",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "warningBannerType",
            WarningBannerType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "warningBannerPercent",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
