/*
 * Describes the poeBotFollow mutation for one bot id. Apollo writes that id as the botId variable
 * through the adapter resolved for the BigInt scalar, then sends the document or its id. The reply
 * is parsed with PoeBotFollowDataAdapter into PoeBotFollowData. It carries a status, the updated
 * bot with its follow flag and follower count, and the viewer's followee count. It also carries up
 * to 10 available bots, each with the full BotFragment fields.
 */
package poe.graphql

import app.graphql.adapter.PoeBotFollowDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.PoeBotFollowSelections

public class SetBotFollowMutation : Mutation<PoeBotFollowData> {
    /**
     * This bot id is the only state, so equality, hashing and the single variable all rest on it.
     */
    public val focus: Long


    override fun name(): String {
        return "SetBotFollowMutation"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable name must match $botId in the document. The Long value is converted by the
        // adapter that customScalarAdapters returns for the BigInt type.
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, this.focus)
    }

    override fun rootField(): CompiledField {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        // The root field is named data and takes no conditions or arguments. Its selections come
        // from PoeBotFollowSelections and must mirror the fields and fragments requested in
        // document().
        return CompiledField.Builder("data", type).condition(emptyList).arguments(emptyList).selections(PoeBotFollowSelections.botFollowSelections).build()
    }


    override fun adapter(): ObjectAdapter<PoeBotFollowData> {
        // Passing false makes the object adapter unbuffered, so PoeBotFollowDataAdapter reads the
        // JSON stream in order.
        return ObjectAdapter(
            PoeBotFollowDataAdapter,
            false
        )
    }

    override fun id(): String {
        // Apollo can send this id in place of the full document when persisted queries are used,
        // so it has to stay paired with document().
        return "534bd0439afc9a3c60887c74790c596d0b1d8568e9e2d9bcc7338532ac9931df"
    }

    override fun document(): String {
        // The fragments follow the operation in one string. Every fragment spread used, including
        // UserBotFragment, BotFragment and the fragments they spread, must be defined here,
        // because GraphQL validation rejects a document with an undefined fragment.
        return "mutation SetBotFollowMutation(\$botId: BigInt!) { poeBotFollow(botId: \$botId) { status bot { __typename id displayName viewerIsFollower followerCount shouldHide ...UserBotFragment } viewer { id poeUser { id handle followeeBotCount } availableBotsConnection(first: 10, includeNewModel: true) { id edges { id node { __typename id ...BotFragment } } } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }"
    }


    /**
     * Stores bot_id as the id of the bot to follow.
     */
    public constructor(bot_id: Long) : super() {
        this.focus = bot_id
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetBotFollowMutation) {
            return false
        }
        return this.focus == other.focus
    }

    public override fun hashCode(): Int {
        return this.focus.hashCode()
    }

    public override fun toString(): String {
        // Prints the stored id under the botId label used in the document.
        val sb = StringBuilder()
        sb.append("SetBotFollowMutation(botId=")
        sb.append(this.focus)
        sb.append(')')
        return sb.toString()
    }
    /**
     * These constants repeat the literals returned by name(), id() and document(). Any edit to the
     * operation, including its fragments, must be made in both places.
     */
    public companion object {
        public val OPERATION_ID: String = "534bd0439afc9a3c60887c74790c596d0b1d8568e9e2d9bcc7338532ac9931df"

        public val OPERATION_DOCUMENT: String = "mutation SetBotFollowMutation(\$botId: BigInt!) { poeBotFollow(botId: \$botId) { status bot { __typename id displayName viewerIsFollower followerCount shouldHide ...UserBotFragment } viewer { id poeUser { id handle followeeBotCount } availableBotsConnection(first: 10, includeNewModel: true) { id edges { id node { __typename id ...BotFragment } } } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }"

        public val OPERATION_NAME: String = "SetBotFollowMutation"
    }
}
