/*
 * Describes the Apollo mutation that removes the vote on one message, given its id. It returns
 * that message with its full MessageFragment, so the caller receives the message's current state,
 * including vote. Only messageId is sent, and MessageRemoveVoteAdapter parses the reply into
 * MessageRemoveVoteData. Equality and hashing rest on messageId alone.
 */
package poe.graphql

import app.graphql.adapter.MessageRemoveVoteAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.sebaslogen.resaca.IB.KZAKhus
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageRemoveVoteMutation

class MessageVoteRemovedMutation(val messageId: Long) : Mutation<MessageRemoveVoteData> {

   override fun adapter(): ObjectAdapter<MessageRemoveVoteData> = ObjectAdapter(MessageRemoveVoteAdapter,
         false)

   override fun name(): String = "MessageVoteRemovedMutation"

   /**
    * The operation id is read from KZAKhus.XfiD instead of a literal, so the value in use can only
    * be seen there.
    */
   override fun id(): String = KZAKhus.XfiD

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Writes a single "messageId" entry whose key matches $messageId in document(). The Long
      // passes through the BigInt scalar adapter registered in customScalarAdapters.
      writer.name("messageId")
      run {
         customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, messageId)
      }
   }

   /**
    * The operation is named MessageVoteRemovedMutation while the server field is
    * messageRemoveVote. The selection tree Apollo uses for the reply comes from
    * MessageRemoveVoteMutation.messageRemoveVoteSelections.
    */
   override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(MessageRemoveVoteMutation.messageRemoveVoteSelections).build()

   /**
    * MessageFragment combines BaseMessageFragment (text, state, vote, attachments, bot header)
    * with LastMessageFragment (suggested replies, recommended bots, follow-up actions). Follow-up
    * actions are abstract, so __typename picks which of the command, prefill, share or send inline
    * fragments applies.
    */
   override fun document(): String = "mutation MessageVoteRemovedMutation(\$messageId: BigInt!) { messageRemoveVote(messageId: \$messageId) { message { __typename id ...MessageFragment } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }"

   override fun toString(): String = "MessageVoteRemovedMutation(messageId=$messageId)"

   override fun hashCode(): Int {
      // Long.hashCode folds the high and low 32 bits together, so ids above the Int range still
      // spread over hash values, while an id of 5 hashes to 5.
      return messageId.hashCode()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageVoteRemovedMutation) return false
      if (messageId != other.messageId) return false
      return true
   }

   companion object

}
