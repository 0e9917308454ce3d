/*
 * Describes a GraphQL subscription that delivers each newly created message along with its chat,
 * that chat's default bot and the last two edges of the chat's messages connection. It takes no
 * variables, so any two instances describe the same operation, and equals and hashCode are written
 * to reflect that. Apollo sends the text from document() or the id(), decodes each event with
 * adapter(), and stores it in the normalized cache through rootField's selections. All of these
 * have to stay in step with the subscription text below.
 */
package poe.graphql

import app.graphql.adapter.MessageCreatedAdapter
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.MessageCreatedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The class has no constructor parameters, so the class alone decides equality in the overrides
 * below.
 */
class MessageCreatedSubscription : Subscription<MessageCreatedData> {
    override fun name(): String {
        return "MessageCreatedSubscription"
    }

    /**
     * Selection tree that the normalized cache uses to store each event. It is built from
     * MessageCreatedSelections and has to describe the same fields as OPERATION_DOCUMENT for
     * cached reads to find them.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", SubscriptionRootType.type)
                .selections(MessageCreatedSelections.messageCreatedSelections)
                .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The subscription takes no variables.
    }

    /**
     * obj() wraps the field adapter so that each event's JSON data object is read into
     * MessageCreatedData.
     */
    override fun adapter(): Adapter<MessageCreatedData> {
        return MessageCreatedAdapter.obj()
    }

    /**
     * Fixed operation identifier that Apollo can send instead of the full subscription text for
     * persisted queries.
     */
    override fun id(): String {
        return "9b4a95b01d9aa797cb56e95ebf90e7afe9996c2e5702a92732074e3215166f51"
    }

    /**
     * Equal to any other instance of this class, because there are no fields to compare. Null and
     * objects of other types are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Consistent with equals: every instance hashes to the class object's hash.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        /**
         * The subscription text is followed by every fragment it uses, including ChatFragment and
         * BotFragment for the chat and its default bot. messagesConnection(last: 2) limits the
         * embedded chat history to two edges. The getter returns the same literal on every call.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription MessageCreatedSubscription { messageCreated { __typename id ...MessageFragment chat { __typename id chatId ...ChatFragment messagesConnection(last: 2) { id edges { id node { __typename id ...MessageFragment } } } } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }"
    }
}
