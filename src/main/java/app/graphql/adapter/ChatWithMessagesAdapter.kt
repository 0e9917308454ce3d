/*
 * Maps a chat object with an id and a nested messagesConnection to ChatWithMessages, and delegates
 * the nested object to ConnectionAdapter3 in both directions. Reading fills the two locals in
 * whatever order the keys arrive, and the result is built only after the object's fields are
 * exhausted.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatWithMessages
import poe.graphql.MessagesConnection3

object ChatWithMessagesAdapter: Adapter<ChatWithMessages> {
    val RESPONSE_NAMES = listOf("id", "messagesConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessages {
        var id: String? = null
        var messagesConnection: MessagesConnection3? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // ObjectAdapter opens and closes the nested JSON object around ConnectionAdapter3,
                // which reads only the fields inside. If the key appears twice, the later value
                // overwrites the earlier one.
                1 -> messagesConnection = ObjectAdapter(ConnectionAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChatWithMessages(
            id = checkNotNull(id),
            messagesConnection = checkNotNull(messagesConnection)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessages) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("messagesConnection")
        ObjectAdapter(ConnectionAdapter3, false).toJson(writer, customScalarAdapters, value.messagesConnection)
    }
}
