/*
 * Apollo mutation that records a vote on one message, with an optional reason and a VoteType. The
 * client serializes the three variables, sends the id or the document, and parses the reply into
 * MessageSetVoteData through MessageSetVoteAdapter. rootField gives the selection tree for
 * Apollo's normalized cache. The reply returns the whole message through MessageFragment, so
 * cached copies of the message refresh with the new vote state.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessageSetVoteAdapter
import app.graphql.schema.MutationRootType
import app.graphql.schema.VoteType
import app.graphql.selections2.MessageSetVoteSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj

data class MessageVoteAddedMutation(
  val messageId: Long,
  val reason: String?,
  val voteType: VoteType,
) : Mutation<MessageSetVoteData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing messageId, reason and voteType is handed to a shared writer that receives this whole
   * mutation, so renaming or retyping a property here must match what that writer reads.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChatVariableWriters.writeReportMessageVariables(writer, customScalarAdapters, this)
  }

  /**
   * Responses are read as MessageSetVoteData, not as the nested Data class below.
   */
  override fun adapter(): Adapter<MessageSetVoteData> =
      MessageSetVoteAdapter.obj()

  /**
   * The root is named "data" and typed as the mutation root so the cache normalizes the returned
   * message under the mutation's selections.
   */
  override fun rootField(): CompiledField {
    val `__root` = CompiledField.Builder(
      name = "data",
      type = MutationRootType.type
    ).selections(MessageSetVoteSelections.__selections).build()
    return `__root`
  }

  /**
   * messageSetVote is nullable, so callers must handle a reply where the server returns no vote
   * result.
   */
  data class Data(
    val messageSetVote: MessageSetVote?,
  ) : Mutation.Data

  data class MessageSetVote(
    val message: Message,
  ) {
    /**
     * __typename and id are kept beside the fragment so the normalized cache can key the message
     * object.
     */
    data class Message(
      val __typename: String,
      val id: String,
      val baseMessageFragment: app.chat.BaseMessageFragment,
    )
  }

  companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document, so it has
     * to stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "d47488d9f676f8d7725fff2c894129015391da9673516562b1bc789f06627985"

    /**
     * The minimal JSON graphql document with whitespaces and comments stripped
     */
    const val OPERATION_DOCUMENT: String =
        "mutation MessageVoteAddedMutation($" + "messageId: BigInt!, $" + "reason: String, $" +
        "voteType: VoteType!) { messageSetVote(messageId: $" + "messageId, reason: $" + "reason, voteType: $" +
        "voteType) { message { __typename id ...MessageFragment } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"

    const val OPERATION_NAME: String = "MessageVoteAddedMutation"
  }
}
