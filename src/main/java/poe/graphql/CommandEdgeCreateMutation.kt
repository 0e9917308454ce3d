/*
 * Describes one GraphQL mutation for the Apollo client, carrying the bot, an optional chat id and
 * the query text. The client calls document(), id() and name() to identify the request,
 * serializeVariables() to write its arguments, and adapter() with rootField() to read the reply.
 * Variable writing is handed to ChatVariableWriters, which receives this whole instance. The
 * companion holds the fixed operation text and identifier. Equality and hashing cover all three
 * properties, so identical requests compare equal.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.CommandMessageEdgeCreateAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.CommandMessageEdgeCreateSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY

/**
 * chatId is nullable to match the optional BigInt argument in the document, while bot and query
 * map to the non-null String! arguments.
 */
class CommandEdgeCreateMutation(val bot: String, val chatId: Long?, val query: String) :
    Mutation<Data> {
    /**
     * Returns the full operation text with every fragment it spreads; the reply adapter and the
     * selections in rootField() must describe the same field tree as this text.
     */
    override fun document(): String = document

    /**
     * Returns the constant OPERATION_ID, which names this exact operation to the client alongside
     * its text.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance to a shared writer, so the variable names it emits must match the
        // $bot, $chatId and $query declarations in the document.
        ChatVariableWriters.writeBotChatQueryVariables(writer, customScalarAdapters, this)
    }

    /**
     * Reading the response is left entirely to
     * CommandMessageEdgeCreateAdapter.
     */
    override fun adapter(): Adapter<Data> = CommandMessageEdgeCreateAdapter.obj()

    /**
     * Describes the response root under the name data with the mutation root type, using
     * CommandMessageEdgeCreateSelections as the field tree that mirrors the document's selection.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRootType.type
    ).selections(CommandMessageEdgeCreateSelections.fields).build()

    /**
     * Value equality over bot, chatId and query, checked in that order; the first mismatch returns
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CommandEdgeCreateMutation) {
            return false
        }

        if (bot != other.bot) {
            return false
        }

        // Nullable comparison: two null chat ids are equal, while null and a number are not.
        if (chatId != other.chatId) {
            return false
        }

        if (query != other.query) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31 in Int arithmetic, which wraps on overflow,
        // and a null chatId adds 0. With hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        var r = bot.hashCode()
        r *= 31
        r += chatId.hashCode()
        r *= 31
        r += query.hashCode()
        return r
    }

    override fun toString(): String {
        // The text between chatId and query comes from an external constant, so the exact
        // separator printed is set there.
        return "CommandEdgeCreateMutation(bot=$bot, chatId=$chatId" + CxdBwSStVHpcY.HAOltR + query + ")"
    }

    companion object {
        /**
         * Constant identifier returned by id().
         */
        const val OPERATION_ID: String = "b83a4e47c0a3a74d31491412d079a8eb47aeb5873c5dba06fdf2e0bd40adaa50"

        const val OPERATION_NAME: String = "CommandEdgeCreateMutation"

        /**
         * Built anew on each read as a getter; each ${"$"} piece inserts a literal dollar sign, so
         * the variables reach the server as $bot, $chatId and $query instead of being read as
         * Kotlin string templates.
         */
        val document: String
            get() = "mutation CommandEdgeCreateMutation(${"$"}bot: String!, ${"$"}chatId: BigInt, ${"$"}query: String!) { commandMessageEdgeCreate(chatId: ${"$"}chatId, bot: ${"$"}bot, query: ${"$"}query) { status statusMessage chat { __typename id chatId ...ChatFragment defaultBotObject { id shouldHide } } message { id node { __typename id bot { id displayName } ...MessageFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"
    }
}
