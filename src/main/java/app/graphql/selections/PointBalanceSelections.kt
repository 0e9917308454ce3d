/*
 * Lists the eleven fields selected on a point balance object, each built with
 * CompiledField.Builder from a field name and a GraphQL type; there are no nested selections or
 * fragments.
 */
package app.graphql.selections

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.WarningBannerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * The list is built once, when the object is first accessed.
 */
object PointBalanceSelections {
    /**
     * Every entry is wrapped in TypeWrappers.nonNull except subscriberBonusGrantResetTime and
     * warningBannerType, which take the bare type. The list keeps the order in which the fields
     * are declared.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledField.Builder(
            "dailyMessagePointsAvailable", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "messagePointBalance", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder(
            "messagePointResetTime", TypeWrappers.nonNull(UnixTimeScalarType.type)).build(),
        CompiledField.Builder(
            "messagePointUsage", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder(
            "maxDailyTopUpAmount", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder(
            "subscriberBonusGrantResetTime", UnixTimeScalarType.type).build(),
        CompiledField.Builder(
            "totalMessagePointAllotment", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder(
            "allChatDefaultPointPriceThresholdPerMessage", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder(
            "warningBannerType", WarningBannerType.type).build(),
        CompiledField.Builder(
            "warningBannerPercent", TypeWrappers.nonNull(StringScalar.type)).build()
    )
}
