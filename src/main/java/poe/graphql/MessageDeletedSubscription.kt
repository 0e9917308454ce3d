/*
 * Defines a subscription that reports deleted messages in one chat, returning the id and messageId
 * of each deletion. The instance supplies the document, the operation id and the selection tree,
 * while serializeVariables hands the writer to a shared helper and adapter() turns each payload
 * into DeleteMessageData. Identity rests on chatId alone.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessageDeletedAdapter
import poe.graphql.DeleteMessageData as MessageDeletedQuery
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.MessageDeletedFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MessageDeletedSubscription(
        val chatId: Long
) : Subscription<MessageDeletedQuery> {
    companion object {
        val queryStr = "subscription MessageDeletedSubscription(${"$"}chatId: BigInt!) { messageDeleted(chatId: ${"$"}chatId) { id messageId } }"
    }

    override fun name(
    ): String = "MessageDeletedSubscription"

    /**
     * obj() wraps the adapter so reading opens and closes the JSON object around the
     * field-by-field parse.
     */
    override fun adapter(
    ): Adapter<MessageDeletedQuery> = MessageDeletedAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        ChatVariableWriters.writeChatIdFields(writer, customScalarAdapters, this)
    }

    override fun id(
    ): String = "f645c3657560fb53e034a1fa968bb79cd39a7ca68c2f4dafc46163e65b396bb3"

    override fun document(
    ): String = queryStr

    override fun rootField(
    ): CompiledField {
        // The root field is named data and typed as the subscription root, matching the top-level
        // key of a GraphQL response.
        return CompiledField.Builder(name = "data", type = SubscriptionRootType.type).selections(selections = MessageDeletedFields.fields).build()
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is MessageDeletedSubscription) return false

        return chatId == other.chatId
    }

    override fun hashCode(
    ): Int {
        return chatId.hashCode()
    }

    override fun toString(
    ): String = "MessageDeletedSubscription(chatId=$chatId)"
}
