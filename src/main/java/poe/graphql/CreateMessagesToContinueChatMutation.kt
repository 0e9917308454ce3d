/*
 * Describes the createMessagesToContinueChat mutation. It takes a context content oid, a
 * ContentTypes value, an optional reply and an author bot id. serializeVariables hands this whole
 * object to a shared writer, and adapter() parses the returned chat (its ids and default bot id
 * and display name) into CreateMessagesData. rootField() gives the shape Apollo uses for its
 * normalized cache. The four values are fixed at construction, and equality and hashing cover all
 * of them.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.CreateMessagesToContinueChatAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import schema.ContentTypes
import app.graphql.schema.MutationRootType
import app.graphql.selections2.CreateMessagesToContinueChatFields

public class CreateMessagesToContinueChatMutation : Mutation<CreateMessagesData> {
    public val sansSerif: Long

    public val sans_serif: ContentTypes

    /**
     * This is nullable to match the document, where reply is the only variable declared without !.
     */
    public val serif: String?

    public val sans_serifItalic: Long

    /** The names the shared variable writer reads them under. */
    public val contextContentOid: Long get() = sansSerif
    public val contextContentType: ContentTypes get() = sans_serif
    public val reply: String? get() = serif
    public val authorBotId: Long get() = sans_serifItalic

    /**
     * Arguments map in order to content oid, content type, reply and author bot id. The last
     * parameter carries the author bot id despite its short name.
     */
    public constructor(context_content_oid: Long, context_content_type: ContentTypes, reply_: String?, s: Long) : super() {
        this.sansSerif = context_content_oid
        this.sans_serif = context_content_type
        this.serif = reply_
        this.sans_serifItalic = s
    }

    override fun name(): String {
        return "CreateMessagesToContinueChatMutation"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Which variables are written, and in what form, is decided by the shared writer rather
        // than here. This object only supplies the values.
        ChatVariableWriters.writeBotReplyVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        // The root field is named data and takes no conditions or arguments. Its selections come
        // from CreateMessagesToContinueChatFields and must match the chat fields requested in
        // document().
        return CompiledField.Builder("data", type).condition(emptyList).arguments(emptyList).selections(CreateMessagesToContinueChatFields.fields).build()
    }

    override fun adapter(): ObjectAdapter<CreateMessagesData> {
        // Passing false makes the object adapter unbuffered, so the wrapped adapter reads the JSON
        // stream in order.
        return ObjectAdapter(CreateMessagesToContinueChatAdapter, false)
    }

    override fun id(): String {
        return "cc743143a377c56718bfdf27ab06ac477e9c95fcd6c0a5384fcee9f5ee8ae9b3"
    }

    override fun document(): String {
        return "mutation CreateMessagesToContinueChatMutation(\$contextContentOid: BigInt!, \$contextContentType: ContentTypes!, \$reply: String, \$authorBotId: BigInt!) { createMessagesToContinueChat(contextContentOid: \$contextContentOid, contextContentType: \$contextContentType, reply: \$reply, authorBotId: \$authorBotId) { chat { id chatId defaultBotObject { id displayName } } } }"
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateMessagesToContinueChatMutation) {
            return false
        }
        if (this.sansSerif != other.sansSerif) {
            return false
        }
        if (this.sans_serif != other.sans_serif) {
            return false
        }
        if (this.serif != other.serif) {
            return false
        }
        return this.sans_serifItalic == other.sans_serifItalic
    }

    public override fun hashCode(): Int {
        // The four fields are folded in the order equals checks them, with multiplier 31. A null
        // reply adds 0, so with no reply the result is ((oid*31 + type)*31 + 0)*31 + botId over
        // the parts' hash codes.
        var result: Int = this.sansSerif.hashCode()
        result = result *
                31 +
                this.sans_serif.hashCode()
        result = result *
                31 + (this.serif?.hashCode() ?: 0)
        return result * 31 +
                this.sans_serifItalic.hashCode()
    }

    public override fun toString(): String {
        return "CreateMessagesToContinueChatMutation(contextContentOid=" + this.sansSerif + ", contextContentType=" + this.sans_serif +
                ", reply=" + this.serif + ", authorBotId=" +
                this.sans_serifItalic + ')'
    }
    /**
     * These constants repeat the literals returned by name(), id() and document(). Any change to
     * the operation must be made in both places.
     */
    public companion object {
        public val OPERATION_ID: String =
            "cc743143a377c56718bfdf27ab06ac477e9c95fcd6c0a5384fcee9f5ee8ae9b3"

        public val OPERATION_DOCUMENT: String =
            "mutation CreateMessagesToContinueChatMutation(\$contextContentOid: BigInt!, \$contextContentType: ContentTypes!, \$reply: String, \$authorBotId: BigInt!) { createMessagesToContinueChat(contextContentOid: \$contextContentOid, contextContentType: \$contextContentType, reply: \$reply, authorBotId: \$authorBotId) { chat { id chatId defaultBotObject { id displayName } } } }"

        public val OPERATION_NAME: String =
            "CreateMessagesToContinueChatMutation"
    }
}
