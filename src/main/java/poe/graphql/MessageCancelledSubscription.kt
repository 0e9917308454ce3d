/*
 * Describes the subscription that reports a cancelled message in one chat. chatId is serialized as
 * the sole variable, and MessageCancelledAdapter parses each pushed event into
 * MessageCancelledData. rootField supplies the matching field tree for Apollo's normalized cache.
 * The document, adapter and selections all describe the same nested fragment set, so they must
 * stay in step.
 */
package poe.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class MessageCancelledSubscription(val chatId: Long) : Subscription<MessageCancelledData> {
    override fun name(): String = "MessageCancelledSubscription"
    /**
     * The id is a fixed string and is not computed from OPERATION_DOCUMENT, so editing the
     * document leaves it unchanged.
     */
    override fun id(): String = "56783df0946e104ac203a80ee6022c8f57cacdfe01944177b5f43f3f91562ca2"
    override fun document(): String = OPERATION_DOCUMENT
    override fun adapter(): ObjectAdapter<MessageCancelledData> =
        ObjectAdapter(app.graphql.adapter.MessageCancelledAdapter, false)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance to a shared helper that writes the variables; the document declares
        // a single variable, $chatId, of type BigInt!.
        app.graphql.adapter.ChatVariableWriters.writeChatIdInputs(writer, customScalarAdapters, this)
    }
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", app.graphql.schema.SubscriptionRootType.type).selections(app.graphql.selections2.MessageCancelledSelections.selections).build()

    companion object {
        // MessageCancelledFragment spreads MessageFragment, which combines BaseMessageFragment
        // (text, state, author, attachments, bot header) with LastMessageFragment (suggested
        // replies, recommended bots, followup actions). It then adds the text length and
        // linkified-text length at cancellation. Polymorphic selections such as image sources,
        // which may be an Attachment or a Bot, request __typename so the adapter can pick the
        // concrete branch.
        private const val OPERATION_DOCUMENT = "subscription MessageCancelledSubscription(\$chatId: BigInt!) { messageCancelled(chatId: \$chatId) { __typename id ...MessageCancelledFragment } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessageCancelledFragment on Message { __typename id ...MessageFragment textLengthOnCancellation linkifiedTextLengthOnCancellation }"
    }
}
