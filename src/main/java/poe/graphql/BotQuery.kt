/*
 * Builds the GraphQL query that fetches one bot by name, with an optional invite code, and reads
 * the result into BotData2. Apollo writes the two variables through serializeVariables, sends the
 * document or its fixed id, and parses the reply with BotHolderAdapter against the selections
 * returned by rootField. The shape of the query lives in the companion document string, which
 * spreads BotFragment together with every fragment that BotFragment depends on. Two queries with
 * the same name and invite code, including two null codes, are equal and hash alike.
 */
package poe.graphql

import app.graphql.schema.QueryRootType
import app.graphql.selections2.BotByInviteCodeSelections
import app.graphql.adapter.BotHolderAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class BotQuery(
    val name: String,
    val inviteCode: String?
) : Query<BotData2> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotQuery) return false
if (name != other.name) return false
        if (inviteCode != other.inviteCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null inviteCode adds 0, so BotQuery("x", null) hashes to 31 * "x".hashCode().
        result = 31 * result + (inviteCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BotQuery(name=$name, inviteCode=$inviteCode)"
    }

    override fun name(): String {
        return "BotQuery"
    }

    override fun rootField(): CompiledField {
        // The root field named data is built with BotByInviteCodeSelections, and the parsed
        // response is matched against those selections.
        return CompiledField.Builder("data", QueryRootType.type).selections(BotByInviteCodeSelections.selections).build()
    }

    /**
     * Both variables are always written, even when inviteCode is null; inviteCode goes through
     * NullableStringAdapter while name uses StringAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, name)
        writer.name("inviteCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, inviteCode)
    }

    override fun adapter(): ObjectAdapter<BotData2> {
        // BotHolderAdapter turns the response into BotData2; false leaves the reader unbuffered.
        return ObjectAdapter(BotHolderAdapter, false)
    }

    override fun id(): String {
        // Returns a fixed identifier that Apollo can send instead of the document text.
        return "a87b1ef0ed1f314e940620706daac2a786e7ac0916f157a840bc5104196e0951"
    }

    override fun document(): String =
        document

    companion object {
        /**
         * Fragment definitions are appended after the operation. BotFragment spreads the image,
         * creator, message-point-limit and pricing fragments, and every nested object requests
         * __typename so its fragment can be matched by type.
         */
        val document = "query BotQuery(\$name: String!, \$inviteCode: String) { bot(name: \$name, inviteCode: \$inviteCode) { __typename id ...BotFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }"
    }
}
