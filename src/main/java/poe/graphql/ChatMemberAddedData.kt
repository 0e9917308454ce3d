/*
 * Subscription result carrying the non-null chatMemberAdded payload; toString labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Subscription

data class ChatMemberAddedData(val chatMemberAdded: ChatMemberAdded) : Subscription.Data {
    override fun toString(): String = "Data(chatMemberAdded=$chatMemberAdded)"
}
