/*
 * Describes a GraphQL subscription to modal-state changes for one chat, keyed by chatId. Apollo
 * reads the document and variables from it to build the request, serializeVariables writes chatId
 * through a shared helper, and adapter() parses each pushed payload into
 * ChatModalStateChangedData. rootField exposes the selection tree for cache handling, and equals,
 * hashCode and toString depend only on chatId, so two instances for the same chat compare equal.
 */
package poe.graphql

import app.graphql.adapter.ChatModalStateChangedAdapter
import app.graphql.adapter.ChatVariableWriters
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.ChatModalStateChangedSubscription as ChatModalStateChangedSelections
import poe.graphql.ChatModalStateChangedData as ChatModalStateChangedSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ChatModalStateChangedSubscription(
        val chatId: Long
) : Subscription<ChatModalStateChangedSubscriptionQuery> {
    companion object {
        /**
         * ${"$"} puts a literal dollar sign into the string, since a bare $ would start a Kotlin
         * template; the result declares $chatId: BigInt!. __typename is requested at both levels,
         * and only PointLimitPaywallChatModal adds messageCostAmount to the shared bot selection.
         */
        val queryStr = "subscription ChatModalStateChangedSubscription(${"$"}chatId: BigInt!) { chatModalStateChanged(chatId: ${"$"}chatId) { __typename ...ChatModalStateFragment } }  fragment ChatModalStateFragment on ChatModalInterface { __typename chatId ... on PaywallChatModal { bot { id botId } } ... on PointLimitPaywallChatModal { bot { id botId } messageCostAmount } ... on SubscriberPointLimitChatModal { bot { id botId } } ... on AddBotChatModal { bot { id botId } } }"
    }

    override fun name(
    ): String = "ChatModalStateChangedSubscription"

    override fun adapter(
    ): Adapter<ChatModalStateChangedSubscriptionQuery> = ChatModalStateChangedAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        ChatVariableWriters.writeChatIdOnlyVariable(writer, customScalarAdapters, this)
    }

    override fun id(
    ): String = "90d15c754b6d86eac0fb10cb780cf092e53c17383e4bc79b3c1aa8d61bf42a2c"

    override fun document(
    ): String = queryStr

    override fun rootField(
    ): CompiledField {
        return CompiledField.Builder(name = "data", type = SubscriptionRootType.type).selections(selections = ChatModalStateChangedSelections.chatModalStateSelections).build()
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is ChatModalStateChangedSubscription) return false

        return chatId == other.chatId
    }

    override fun hashCode(
    ): Int {
        // Long.hashCode folds the high and low 32 bits together, so chatId 7 hashes to 7.
        return chatId.hashCode()
    }

    override fun toString(
    ): String = "ChatModalStateChangedSubscription(chatId=$chatId)"
}
