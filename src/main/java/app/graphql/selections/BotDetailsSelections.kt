/*
 * Declares, as Apollo compiled selections, the tree of fields requested for one bot's details,
 * from flat scalars and enums to nested objects. Instead of repeating field lists, it nests the
 * lists held by BotSelections2, UserSummaryFields, MessagePointLimitSelections and
 * BotPricingFields inside fragments whose typeCondition names a single concrete type. Each nested
 * object also selects __typename, so that condition can be matched against the response. Reading
 * selections first initializes this object, which in turn reads those other objects' lists. None
 * of them may refer back here, or the cycle would read this list before it is built.
 */
package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotPricingType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.LimitedAccessType
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import player.holders.BotFieldNames
import androidx.appcompat.view.menu.Ct.PbtLRV
import app.fieldnames.IdFieldNames
import com.oblelia.data.paging.names.MessagePointFieldNames
import text.constants.QueryStringConstants
import text.holders.UserFieldNames

/** Compiled selection set for a bot's detail fields, including creator, limits and pricing. */
object BotDetailsSelections {
    /**
     * Built once, when the object is first used, and shared by every reader, so it must be treated
     * as read-only. Most entries go through TypeWrappers.nonNull. Left bare are
     * baseModelDisplayName, disclaimerText, noAccessMessage, shareLink, monthlyActiveUsers and the
     * PoeUserType field named by PbtLRV.tsWcyIZx. In list fields the wrapper sits at a chosen
     * level: conversationStarters and the field named by QueryStringConstants.translatedBotTagsKey
     * wrap each element but not the list, while the field named by BotFieldNames.botListField
     * wraps neither. Inside messagePointLimit, id is selected both directly and by
     * MessagePointLimitSelections, and GraphQL merges the two only while both keep the same
     * non-null IDScalar type.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "botId",
                type = TypeWrappers.nonNull(BigIntScalarType.type),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Bot",
                possibleTypes = listOf("Bot"),
            ).selections(BotSelections2.selections).build(),
            CompiledField.Builder(
                name = "baseModelDisplayName",
                type = StringScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "canUserAccessBot",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "conversationStarters",
                type = CompiledListType(TypeWrappers.nonNull(StringScalar.type)),
            ).build(),
            CompiledField.Builder(
                name = PbtLRV.tsWcyIZx,
                type = PoeUserType.type,
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = TypeWrappers.nonNull(StringScalar.type),
                    ).build(),
                    CompiledField.Builder(
                        name = UserFieldNames.creatorField,
                        type = TypeWrappers.nonNull(IDScalar.type),
                    ).build(),
                    CompiledFragment.Builder(
                        typeCondition = "PoeUser",
                        possibleTypes = listOf("PoeUser"),
                    ).selections(UserSummaryFields.FIELDS).build(),
                ),
            ).build(),
            CompiledField.Builder(
                name = "deletionState",
                type = TypeWrappers.nonNull(DeletionState.type),
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "disclaimerText",
                type = StringScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "displayName",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "followerCount",
                type = TypeWrappers.nonNull(BigIntScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "hasMarkdownRendering",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = CxdBwSStVHpcY.bfKlohernsn,
                type = TypeWrappers.nonNull(IDScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "introduction",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "isCreatedByPoeUserAccount",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "isDown",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "isOfficialBot",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = MessagePointFieldNames.isPromptPublicKey,
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "isServerBot",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = IdFieldNames.isTrustedBotKey,
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "limitedAccessType",
                type = TypeWrappers.nonNull(LimitedAccessType.type),
            ).build(),
            CompiledField.Builder(
                name = "mayHaveSuggestedReplies",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "messagePointLimit",
                type = TypeWrappers.nonNull(MessagePointLimitType.type),
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = TypeWrappers.nonNull(StringScalar.type),
                    ).build(),
                    CompiledField.Builder(
                        name = "id",
                        type = TypeWrappers.nonNull(IDScalar.type),
                    ).build(),
                    CompiledFragment.Builder(
                        typeCondition = "MessagePointLimit",
                        possibleTypes = listOf("MessagePointLimit"),
                    ).selections(MessagePointLimitSelections.selections).build(),
                ),
            ).build(),
            CompiledField.Builder(
                name = "botPricing",
                type = TypeWrappers.nonNull(BotPricingType.type),
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = TypeWrappers.nonNull(StringScalar.type),
                    ).build(),
                    CompiledFragment.Builder(
                        typeCondition = "BotPricing",
                        possibleTypes = listOf("BotPricing"),
                    ).selections(BotPricingFields.selections).build(),
                ),
            ).build(),
            CompiledField.Builder(
                name = "messageTimeoutSecs",
                type = TypeWrappers.nonNull(IntScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "nickname",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "handle",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "noAccessMessage",
                type = StringScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "poweredBy",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "promptPlaintext",
                type = TypeWrappers.nonNull(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = BotFieldNames.botListField,
                type = CompiledListType(StringScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "shareLink",
                type = StringScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "viewerIsCreator",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "viewerIsFollower",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = QueryStringConstants.translatedBotTagsKey,
                type = CompiledListType(TypeWrappers.nonNull(StringScalar.type)),
            ).build(),
            CompiledField.Builder(
                name = "monthlyActiveUsers",
                type = IntScalar.type,
            ).build(),
            CompiledField.Builder(
                name = "supportsResend",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "supportsRemix",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
        )
}
