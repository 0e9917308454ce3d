/*
 * Lists the full set of bot fields requested when a bot is fetched directly, as Apollo compiled
 * selections that the normalized cache follows to split a response into records. Scalar and enum
 * fields come first. The Bot fragment then spreads BotSelections2.selections. Three nested objects
 * follow: creator, messagePointLimit and botPricing. Each of them reselects __typename and spreads
 * a shared list: UserSummaryFields.FIELDS, MessagePointLimitSelections.selections or
 * BotPricingFields.selections. The list is a read-only val, so editing it changes the shape of
 * every selection that embeds botFields.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotPricingType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.LimitedAccessType
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Holds a single public list and keeps no other state.
 */
internal object BotSelections3 {
    /**
     * Each fragment here names one type as both its condition and its only possible type, so its
     * fields apply only when the received __typename equals that name. That is why __typename is
     * selected at this level and again inside each nested object before its fragment. creator and
     * messagePointLimit also select id, which a cache key resolver can use to store each of them
     * as its own record. botPricing selects no id, only __typename before its fragment.
     * baseModelDisplayName, serverBotDependenciesLimitsString, noAccessMessage and creator are the
     * fields not wrapped by TypeWrappers.nonNull.
     */
    val botFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledField.Builder("botId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
        CompiledField.Builder(
            "baseModelDisplayName", StringScalar.type).build(),
        CompiledField.Builder(
            "handle", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "isTrustedBot", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "nickname", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "displayName", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "description", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "viewerIsFollower", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "serverBotDependenciesLimitsString", CompiledListType(StringScalar.type)).build(),
        CompiledField.Builder(
            "isServerBot", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "limitedAccessType", TypeWrappers.nonNull(LimitedAccessType.type)).build(),
        CompiledField.Builder(
            "isDown", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "deletionState", TypeWrappers.nonNull(DeletionState.type)).build(),
        CompiledField.Builder(
            "supportsRemix", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "supportsResend", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledFragment.Builder(
            "Bot", listOf(
                "Bot"
            )).selections(BotSelections2.selections).build(),
        CompiledField.Builder(
            "creator", PoeUserType.type).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledFragment.Builder(
                    "PoeUser", listOf(
                        "PoeUser"
                    )).selections(UserSummaryFields.FIELDS).build()
            )).build(),
        CompiledField.Builder(
            "messagePointLimit", TypeWrappers.nonNull(MessagePointLimitType.type)).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledFragment.Builder(
                    "MessagePointLimit", listOf(
                        "MessagePointLimit"
                    )).selections(MessagePointLimitSelections.selections).build()
            )).build(),
        CompiledField.Builder(
            "hasUserMessagedRecently", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "noAccessMessage", StringScalar.type).build(),
        CompiledField.Builder(
            "poweredBy", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "hasMarkdownRendering", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
        CompiledField.Builder(
            "botPricing", TypeWrappers.nonNull(BotPricingType.type)).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledFragment.Builder(
                    "BotPricing", listOf(
                        "BotPricing"
                    )).selections(BotPricingFields.selections).build()
            )).build()
    )
}
