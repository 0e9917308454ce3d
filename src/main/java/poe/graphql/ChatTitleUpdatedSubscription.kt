/*
 * Describes a GraphQL subscription to title changes of one chat, keyed by a Long chat id. Apollo
 * calls serializeVariables to send that id and document() or id() to name the operation. It calls
 * adapter() to parse each event into ChatTitleUpdatedData, and rootField() gives the shape of the
 * result for the normalized cache. Two subscriptions are equal when their chat ids match.
 */
package poe.graphql

import app.graphql.adapter.ChatTitleUpdatedAdapter
import app.graphql.adapter.ChatVariableWriters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.ChatTitleUpdatedSelections

public class ChatTitleUpdatedSubscription : Subscription<ChatTitleUpdatedData> {
    public val focus: Long

    /** The chat id, under the name the shared variable writer reads. */
    public val chatId: Long get() = focus

    /**
     * The single argument is stored as the value sent in the chatId variable.
     */
    public constructor(bot_id: Long) : super() {
        this.focus = bot_id
    }

    override fun name(): String {
        return "ChatTitleUpdatedSubscription"
    }

    override fun rootField(): CompiledField {
        // The root field is named data and takes no conditions or arguments. Its selections come
        // from ChatTitleUpdatedSelections and must match the id and title fields named in
        // document().
        val type = SubscriptionRootType.type
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", type).condition(emptyList).arguments(emptyList).selections(ChatTitleUpdatedSelections.fields).build()
    }

    // The shared writer reads the chat id from this subscription.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ChatVariableWriters.writeChatIdRequest(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<ChatTitleUpdatedData> {
        // Passing false makes the object adapter unbuffered, so ChatTitleUpdatedAdapter reads the
        // JSON stream in the order it arrives.
        return ObjectAdapter(ChatTitleUpdatedAdapter, false)
    }

    override fun id(): String {
        return "c175da5e450ad3615449579068de16823d1c1a96330cdf60064efbcbcd69965e"
    }

    override fun document(): String {
        return "subscription ChatTitleUpdatedSubscription(\$chatId: BigInt!) { chatTitleUpdated(chatId: \$chatId) { id title } }"
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatTitleUpdatedSubscription) {
            return false
        }
        return this.focus == other.focus
    }

    public override fun hashCode(): Int {
        return this.focus.hashCode()
    }

    public override fun toString(): String {
        return "ChatTitleUpdatedSubscription(chatId=" + this.focus + ')'
    }
    /**
     * These constants repeat the literals returned by name(), id() and document(). A change to the
     * operation must be made in both places.
     */
    public companion object {
        public val OPERATION_ID: String =
            "c175da5e450ad3615449579068de16823d1c1a96330cdf60064efbcbcd69965e"

        public val OPERATION_DOCUMENT: String =
            "subscription ChatTitleUpdatedSubscription(\$chatId: BigInt!) { chatTitleUpdated(chatId: \$chatId) { id title } }"

        public val OPERATION_NAME: String =
            "ChatTitleUpdatedSubscription"
    }
}
