/*
 * Converts a response object holding one "chatAdded" field to and from ChatAddedData2, and hands
 * the nested object to BotNodeAdapter2. Like the other adapters here, it reads and writes only the
 * fields, while the caller opens and closes the enclosing JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatAddedData
import poe.graphql.ChatAddedData2

object ChatAddedAdapter: Adapter<ChatAddedData2> {
    val RESPONSE_NAMES = listOf("chatAdded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatAddedData2 {
        var chatAdded: ChatAddedData? = null
        loop@ while (true) {
            // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no
            // more fields, which ends the loop.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> chatAdded = BotNodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChatAddedData2(
            chatAdded = checkNotNull(chatAdded)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatAddedData2) {
        writer.name("chatAdded")
        BotNodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.chatAdded)
    }
}
