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
 * Selection set for a bot, written as a compiled list of fields and fragments. Each CompiledField
 * takes the field name, its schema type, no alias, no conditions, no arguments, and its
 * sub-selections. Scalar and enum fields have an empty sub-selection list.
 */
internal object BotSelections3 {
    /**
     * Fields wrapped in TypeWrappers.nonNull must be present in every response.
     * baseModelDisplayName, noAccessMessage and creator may be null.
     * serverBotDependenciesLimitsString is a nullable list, and its items may also be null. If
     * BotSelections2.selections, pulled in through the "Bot" fragment, requests any of these same
     * names, GraphQL merges them, so both copies must keep the same type and arguments. The "Bot"
     * fragment applies only when __typename is "Bot", which is why __typename is selected first.
     * The creator and messagePointLimit sub-selections request __typename and id next to their
     * fragments. botPricing requests only __typename and its fragment, so a BotPricing object
     * carries no id here.
     */
    val botFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "baseModelDisplayName",
            StringScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "handle",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "isTrustedBot",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "nickname",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "displayName",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "description",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "viewerIsFollower",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "serverBotDependenciesLimitsString",
            CompiledListType(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "isServerBot",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "limitedAccessType",
            TypeWrappers.nonNull(LimitedAccessType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "isDown",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "deletionState",
            TypeWrappers.nonNull(DeletionState.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "supportsRemix",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "supportsResend",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Bot",
            listOf(
                "Bot"
            ),
            BotSelections2.selections
        ),
        CompiledField(
            "creator",
            PoeUserType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "PoeUser",
                    listOf(
                        "PoeUser"
                    ),
                    UserSummaryFields.FIELDS
                )
            )
        ),
        CompiledField(
            "messagePointLimit",
            TypeWrappers.nonNull(MessagePointLimitType.type),
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "MessagePointLimit",
                    listOf(
                        "MessagePointLimit"
                    ),
                    MessagePointLimitSelections.selections
                )
            )
        ),
        CompiledField(
            "hasUserMessagedRecently",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "noAccessMessage",
            StringScalar.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "poweredBy",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "hasMarkdownRendering",
            TypeWrappers.nonNull(BooleanScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "botPricing",
            TypeWrappers.nonNull(BotPricingType.type),
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "BotPricing",
                    listOf(
                        "BotPricing"
                    ),
                    BotPricingFields.selections
                )
            )
        )
    )
}
