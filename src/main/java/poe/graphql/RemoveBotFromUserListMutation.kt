/*
 * Describes the mutation that removes one bot, named by its numeric id, from the user's list, for
 * the Apollo client. The client reads document(), id() and name() to identify the request, writes
 * the single botId variable through the BigInt scalar adapter, and reads the reply with
 * RemoveBotFromUserListAdapter along the PoeRemoveBotMutation selections. Equality and hashing
 * depend only on botId.
 */
package poe.graphql

import app.graphql.adapter.RemoveBotFromUserListAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.selections2.PoeRemoveBotMutation
import app.graphql.schema.MutationRootType
import androidx.appcompat.view.menu.Ct.PbtLRV
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RemoveBotFromUserListMutation(val botId: Long) : Mutation<RemoveBotFromUserListData> {
    override fun document(): String = document

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Writes botId through whatever adapter the CustomScalarAdapters registry holds for the BigInt
     * scalar, so the JSON form of the Long depends on that registration. The name must be written
     * before the value so the value lands under the botId key.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("botId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, botId)
    }

    override fun adapter(): Adapter<RemoveBotFromUserListData> = RemoveBotFromUserListAdapter.obj()

    /**
     * The root field name comes from an external constant rather than a literal.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = xFbwvphsOjSVd.IEeIBOAeX,
        type = MutationRootType.type
    ).selections(PoeRemoveBotMutation.selections).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RemoveBotFromUserListMutation) {
            return false
        }

        // Compares the one Long property, so two mutations for the same bot are equal.
        return botId == other.botId
    }

    override fun hashCode(): Int {
        return botId.hashCode()
    }

    override fun toString(): String {
        return "RemoveBotFromUserListMutation(botId=$botId)"
    }

    companion object {
        const val OPERATION_ID: String = "275596a633cfa99590b05f327f0431e1b4e54bafffb96cca184761d675e3ecfd"

        /**
         * A getter returning an external constant rather than a const literal, so it is read on
         * each call.
         */
        val OPERATION_NAME: String
            get() = PbtLRV.klwKgomRdjv

        /**
         * Each ${"$"} inserts a literal dollar sign for $botId; the reply selects the updated bot
         * through BotFragment plus shouldHide.
         */
        val document: String
            get() = "mutation RemoveBotFromUserListMutation(${"$"}botId: BigInt!) { poeRemoveBotFromUserList(botId: ${"$"}botId) { bot { __typename id ...BotFragment shouldHide } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }"
    }
}
