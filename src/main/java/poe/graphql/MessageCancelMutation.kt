/*
 * Apollo mutation that calls messageCancel for one messageId with the given text lengths and reads
 * the message back through MessageCancelledFragment. That fragment builds on MessageFragment and
 * adds textLengthOnCancellation and linkifiedTextLengthOnCancellation, so both lengths come back
 * alongside the full message. ChatVariableWriters writes the variables, and
 * MessageCancelMutationAdapter parses the response into MessageCancelData.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessageCancelMutationAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageCancelSelections
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The field types follow the document: linkifiedTextLength is nullable like Int, messageId as Long
 * carries BigInt!, and textLength is required like Int!. Because this is a data class, two
 * mutations with the same three values are equal.
 */
data class MessageCancelMutation(
    val linkifiedTextLength: Int?,
    val messageId: Long,
    val textLength: Int
) : Mutation<MessageCancelData> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): ObjectAdapter<MessageCancelData> = ObjectAdapter(MessageCancelMutationAdapter, false)

    override fun name(): String = "MessageCancelMutation"

    override fun id(): String =
        "fd69280e02d277dcfff987b551b268082d1bbf8cdbd6696f7261ff784ebd2c50"

    /**
     * Root field named data on the mutation root type, with MessageCancelSelections describing
     * which fields Apollo expects beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", MutationRootType.type).selections(MessageCancelSelections.selections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Delegates writing of the three variables. For example, MessageCancelMutation(null, 42L,
        // 120) supplies messageId 42, textLength 120 and a null linkifiedTextLength, which the
        // document's nullable Int accepts.
        ChatVariableWriters.writeMessageLinkVariables(writer, customScalarAdapters, this)
    }

    companion object {
        /**
         * Every fragment spread must be defined in this same string. So MessageCancelledFragment,
         * MessageFragment, BaseMessageFragment, LastMessageFragment and their attachment, bot and
         * follow-up fragments all appear here, and dropping one makes the document invalid under
         * GraphQL rules.
         */
        const val OPERATION_DOCUMENT = "mutation MessageCancelMutation(\$linkifiedTextLength: Int, \$messageId: BigInt!, \$textLength: Int!) { messageCancel(linkifiedTextLength: \$linkifiedTextLength, messageId: \$messageId, textLength: \$textLength) { message { __typename id ...MessageCancelledFragment } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessageCancelledFragment on Message { __typename id ...MessageFragment textLengthOnCancellation linkifiedTextLengthOnCancellation }"
    }
}
