/*
 * Holds the result of a subscription whose one field, chatTitleUpdated, is the only thing
 * compared, hashed and printed. toString labels it just "Data".
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

class ChatTitleUpdatedData(val chatTitleUpdated: ChatTitleUpdated) : com.apollographql.apollo3.api.Subscription.Data {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatTitleUpdatedData) return false
      if (chatTitleUpdated != other.chatTitleUpdated) return false
      return true
   }

   override fun hashCode(): Int {
      return chatTitleUpdated.hashCode()
   }

   override fun toString(): String {
      return "Data(chatTitleUpdated=$chatTitleUpdated)"
   }
}
