/*
 * Describes the Apollo query that loads the citations of one message by its id. Only messageId is
 * sent, and MessageCitationsAdapter parses the reply into MessageCitationsData. Equality and
 * hashing rest on messageId alone.
 */
package poe.graphql

import adapters.MessageCitationsAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.MessageSelections

class MessageCitationsQuery(val messageId: Long) : Query<MessageCitationsData> {

   override fun adapter(): ObjectAdapter<MessageCitationsData> = ObjectAdapter(MessageCitationsAdapter,
         false)

   override fun name(): String = "MessageCitationsQuery"

   override fun id(): String = "17c39bffe00732d3d19c3b123b212ded2fe7e2c731bb3585230947bcf98dd615"

   /**
    * Writes a single "messageId" entry, whose key must match $messageId in document(). The Long
    * goes through the adapter registered for the BigInt scalar, so it is encoded however that
    * adapter chooses.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.name("messageId")
      run {
         customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, messageId)
      }
   }

   override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(MessageSelections.messageSelections).build()

   /**
    * Each citation carries __typename so the parser can tell knowledge-base citations (id,
    * sourceUrl, text) from search citations (id, url). index, messageId and title come back for
    * every kind.
    */
   override fun document(): String = "query MessageCitationsQuery(\$messageId: BigInt!) { message(messageId: \$messageId) { __typename id ...MessageCitationsFragment } }  fragment MessageCitationFragment on MessageCitation { __typename index messageId title ... on MessageKnowledgeBaseCitation { id sourceUrl text } ... on MessageSearchCitation { id url } }  fragment MessageCitationsFragment on Message { id citations { __typename ...MessageCitationFragment } }"

   override fun toString(): String = "MessageCitationsQuery(messageId=$messageId)"

   override fun hashCode(): Int {
      return messageId.hashCode()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageCitationsQuery) return false
      if (messageId != other.messageId) return false
      return true
   }

   companion object


}
