/*
 * Defines a GraphQL subscription that listens on one chat, identified by a numeric chatId, for
 * newly added messages. Each message arrives with its text, attachment, bot and follow-up
 * selections. The companion supplies id(), document() and name(). MessageAddedAdapter parses each
 * pushed payload into MessageAddedData, and rootField() hangs MessageAddedSelections off the
 * subscription root type. Variable writing is handed to a shared helper rather than done inline.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessageAddedAdapter
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.MessageAddedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MessageAddedSubscription(
    val chatId: Long,
) : Subscription<MessageAddedData> {

    companion object {
        /**
         * Returned by id(); Apollo can send it in place of the document when persisted queries are
         * used.
         */
        const val OPERATION_ID: String =
            "f8521bdd8ce4776f6a2ee02d136500ced2ce26658bfbb6306eaf2176e624de5c"
        /**
         * messageAdded spreads MessageFragment, which combines BaseMessageFragment (text, state,
         * attachments, bot header) and LastMessageFragment (suggested replies, recommended bots,
         * follow-up actions). Follow-up actions branch through inline fragments on four concrete
         * action types. Fields added here also need matching entries in MessageAddedSelections and
         * MessageAddedAdapter before they can be read.
         */
        val QUERY_DOCUMENT: String =
            """subscription MessageAddedSubscription(${'$'}chatId: BigInt!) { messageAdded(chatId: ${'$'}chatId) { __typename id attachmentTruncationState ...MessageFragment } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"""
        val OPERATION_NAME: String = "MessageAddedSubscription"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<MessageAddedData> = MessageAddedAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = SubscriptionRootType.type,
    ).selections(
        selections = MessageAddedSelections.selections,
    ).build()

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Nothing else is written here, so whatever writeChatIdArgument emits for this operation
        // is the whole variables object. chatId is a Long in Kotlin but is declared BigInt! in the
        // document.
        ChatVariableWriters.writeChatIdArgument(jsonWriter,
            customScalarAdapters, this)
    }

    /**
     * messageAdded is nullable, so a pushed event may carry no message and consumers must handle
     * null.
     */
    data class Data(
        val messageAdded: MessageAdded?,
    ) : Subscription.Data
}
