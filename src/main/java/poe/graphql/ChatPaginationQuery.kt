/*
 * Describes one Apollo GraphQL query that fetches a page of a chat's messages. The constructor
 * holds the variables, serializeVariables sends them, document() carries the query text, and
 * adapter() parses the reply into ChatPaginationData. Instances compare by chatId, before and
 * last, so two requests for the same page are equal.
 */
package poe.graphql

import app.graphql.adapter.ChatAdapter6 as ChatPaginationAdapter
import poe.graphql.ChatData3 as ChatPaginationData
import app.graphql.adapter.ChatVariableWriters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatMessagesSelections

/**
 * last is an Apollo Optional, so leaving it Absent can be told apart from sending an explicit
 * null. The document gives $last a default of 10, which GraphQL applies when the variable is left
 * out of the request.
 */
class ChatPaginationQuery(val chatId: Long, val before: String?, val last: Optional<Int?>) : Query<ChatPaginationData> {


   override fun adapter(): ObjectAdapter<ChatPaginationData> = ObjectAdapter(ChatPaginationAdapter,
         false)

   override fun name(): String = "ChatPaginationQuery"

   override fun id(): String = "fcf27a307ee93b645b173c079634fde6fa279edbe62c91876fe18f256c16b1f9"

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // The variable JSON comes from ChatVariableWriters, which is given this whole instance
      // rather than separate values.
      ChatVariableWriters.writeChatIdBeforeLastVariables(writer, customScalarAdapters, this)
   }

   override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(ChatMessagesSelections.selections).build()

   /**
    * The query pages backwards in the Relay connection style. last and before ask for up to last
    * edges ending before the before cursor, and hasPreviousPage tells whether older messages
    * remain. Each node also pulls BaseMessageFragment and the fragments it spreads.
    */
   override fun document(): String = "query ChatPaginationQuery(\$chatId: BigInt!, \$before: String, \$last: Int = 10 ) { chat(chatId: \$chatId) { id messagesConnection(before: \$before, last: \$last) { pageInfo { hasPreviousPage } edges { node { __typename id ...BaseMessageFragment } } } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }"

   override fun toString(): String = "ChatPaginationQuery(chatId=$chatId, before=$before, last=$last)"

   override fun hashCode(): Int {
      var result = chatId.hashCode()
      // A null before hashes to 0. This matches equals, where two null cursors count as equal.
      result = 31 * result + (before?.hashCode() ?: 0)
      result = 31 * result + last.hashCode()
      return result
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatPaginationQuery) return false
      if (chatId != other.chatId) return false
      if (before != other.before) return false
      if (last != other.last) return false
      return true
   }

   companion object


}
