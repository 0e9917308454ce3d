/*
 * Wraps the single chatOfCode field of a ChatOfCodeData response and passes the nested object to
 * ChatBotAdapter3 in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.ChatOfCode
import poe.graphql.ChatOfCodeData

object ChatOfCodeAdapter : Adapter<ChatOfCodeData> {
    val RESPONSE_NAMES = listOf("chatOfCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatOfCodeData) {
        writer.name("chatOfCode")
        // ChatBotAdapter3 writes only the inner fields, so the braces around them are opened and
        // closed here.
        writer.beginObject()
        ChatBotAdapter3.toJson(writer, customScalarAdapters, value.chatOfCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatOfCodeData {
        var composeTypeName: ChatOfCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter consumes the nested object's braces itself, and false reads it
                // without buffering.
                0 -> composeTypeName = ObjectAdapter(ChatBotAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If chatOfCode never appeared, this throws NullPointerException.
        return ChatOfCodeData(composeTypeName!!)
    }
}
