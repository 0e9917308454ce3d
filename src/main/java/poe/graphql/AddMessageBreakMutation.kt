/*
 * Defines a GraphQL mutation that creates a message break edge in one chat and reads back the
 * resulting message. Apollo calls name, id and document to identify and send it,
 * serializeVariables to write the chat id and a forStaleChat flag, and adapter to parse the
 * response into MessageBreakEdgeCreateData. The chat id is the only state. The flag is written as
 * false on every send, so equality, hashing and toString depend on chatId alone. rootField links
 * the response to the mutation root and to the selection set Apollo uses to walk the returned
 * data.
 */
package poe.graphql

import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.adapter.MessageBreakEdgeCreateAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageBreakEdgeCreateMutation as AddMessageBreakMutationSelections
import app.strings2.StringConstants

/**
 * Instances with the same chatId are equal and hash alike, so repeated requests for one chat count
 * as the same operation.
 */
class AddMessageBreakMutation(
  chatId: Long,
) : com.apollographql.apollo3.api.Mutation<MessageBreakEdgeCreateData> {
  val chatId: Long

  init {
    this.chatId = chatId
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root field named "data", typed as the mutation root, with the
   * messageBreakEdgeCreate selections that Apollo matches against the response.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationRootType.type).selections(AddMessageBreakMutationSelections.messageBreakEdgeCreateSelections).build()

  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
  ) {
        // Variable names must match $chatId and $forStaleChat in OPERATION_DOCUMENT, and both are
        // declared non-null there, so each send writes both.
        writer.name("chatId")
        // chatId goes through the adapter registered for the BigInt scalar rather than a plain
        // number adapter, so the JSON form of the Long depends on that registration.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, chatId)
        writer.name("forStaleChat")
        // The flag is fixed at false, and callers cannot set it.
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<MessageBreakEdgeCreateData> {
    // Passing false leaves buffering off, so the response is read in stream order by
    // MessageBreakEdgeCreateAdapter.
    return com.apollographql.apollo3.api.ObjectAdapter(MessageBreakEdgeCreateAdapter, false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddMessageBreakMutation) {
      return false
    }
    if (!(chatId == other.chatId)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Example: chatId = 1 has a Long hash of 1, and the next step turns that into 31 * 1 = 31.
    var result = chatId.hashCode()
    // forStaleChat is fixed to false and only contributes the factor
    result = 31 * result
    return result
  }

  override fun toString(): String = "AddMessageBreakMutation(chatId=$chatId, forStaleChat=false)"

  companion object {
    const val OPERATION_NAME: String =
        "AddMessageBreakMutation"

    const val OPERATION_ID: String =
        "57cd2e06640050d74a389f52471061efc0bc1124091aba8f0519d999957354da"

    /**
     * The text holds the mutation and every fragment it reaches through MessageFragment. Its
     * fields must stay in step with MessageBreakEdgeCreateAdapter and the selections used in
     * rootField.
     */
    val OPERATION_DOCUMENT: String =
        "mutation AddMessageBreakMutation(\$chatId: BigInt!, \$forStaleChat: Boolean!) { messageBreakEdgeCreate(chatId: \$chatId, forStaleChat: \$forStaleChat) { message { node { __typename id ...MessageFragment } } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"
  }
}
