/*
 * Converts a chat object, with its message connection and an embedded chat fragment, to and from
 * JSON. Writing emits the plain fields, wraps the connection in its own object through
 * ChatListAdapter, and then lets ChatDetailsAdapter add the fragment's fields to the same object.
 * Reading first collects the plain fields, then rewinds and hands the whole object to
 * ChatDetailsAdapter, so the same object is read twice.
 */
package app.graphql.adapter

import app.chat.ChatInfo as ChatDetails
import app.chat.ChatDetailsAdapter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.oblelia.contentprovider.kgz.ZZjuYQe
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatWithMessages2
import poe.graphql.MessagesConnection

class ChatAdapter5 : Adapter<ChatWithMessages2> {
    companion object {
        val Instance = ChatAdapter5()
        /**
         * Positions here match the when cases in fromJson: 0 is the type name, 1 the id, 2 chatId
         * and 3 messagesConnection.
         */
        val fieldNames = listOf("__typename", "id", "chatId", "messagesConnection")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessages2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(ZZjuYQe.WQmBNiZjBW)
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        // chatId goes through whichever adapter is registered for the BigInt scalar type, so its
        // JSON form depends on that registration.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("messagesConnection")
        writer.beginObject()
        ChatListAdapter.toJson(writer, customScalarAdapters, value.messagesConnection)
        writer.endObject()
        // There is no beginObject here, so the fragment's fields land beside the fields above,
        // inside the caller's object.
        ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessages2 {
        var typename: String? = null
        var id: String? = null
        var chatId: Long? = null
        var messagesConnection: MessagesConnection? = null
        var chatFragment: ChatDetails? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                3 -> messagesConnection =
                    ObjectAdapter(ChatListAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields again from the start of the same object.
        reader.rewind()
        chatFragment = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Each !! throws NullPointerException when that field was missing; chatFragment is passed
        // on as read, without a check.
        return ChatWithMessages2(
            __typename = typename!!,
            id = id!!,
            chatId = chatId!!,
            messagesConnection = messagesConnection!!,
            chatFragment = chatFragment,
        )
    }
}
