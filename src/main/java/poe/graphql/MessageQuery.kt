/*
 * Describes a GraphQL query that loads one message by its numeric id with the full MessageFragment
 * selection. That selection covers text, state, attachments, bot header, suggested replies,
 * recommended bots and follow-up actions. The result type is MessageData, imported here under the
 * alias MessageQueryData. Apollo sends document() or id(), writes the id through the BigInt scalar
 * adapter, decodes the reply with adapter(), and caches it using rootField's selections.
 */
package poe.graphql

import app.graphql.adapter.MessageAdapter3
import poe.graphql.MessageData as MessageQueryData
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.MessageSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries for the same messageId are equal and hash alike.
 */
data class MessageQuery(
        val messageId: Long
) : Query<MessageQueryData> {

    override fun name(): String {
        return "MessageQuery"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryRootType.type)
                .selections(MessageSelections2.__selections)
                .build()
    }

    /**
     * messageId is sent as the schema's BigInt scalar. Its adapter is therefore looked up from the
     * client's custom scalar adapters instead of using a built-in one, and that registered mapping
     * decides how the Long appears in the JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("messageId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                .toJson(writer, customScalarAdapters, messageId)
    }

    /**
     * Reads the response's data object into MessageData through MessageAdapter3, wrapped by obj().
     */
    override fun adapter(): Adapter<MessageQueryData> {
        return MessageAdapter3.obj()
    }

    /**
     * Fixed operation identifier that Apollo can send instead of the full query text for persisted
     * queries.
     */
    override fun id(): String {
        return "dd018b873ee3b19e5035ed06b84299e2322e3765ad55ef0e08b2b9e9e9291895"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * The query text is followed by every fragment that MessageFragment pulls in. The variable
     * name messageId here must equal the key written in serializeVariables.
     */
    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MessageQuery(\$messageId: BigInt!) { message(messageId: \$messageId) { __typename id ...MessageFragment } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"
    }
}
