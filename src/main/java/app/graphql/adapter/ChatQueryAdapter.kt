/*
 * Converts the data object holding a single "chat" field to and from ChatData, handing the nested
 * object to ChatSummaryAdapter in both directions, with reading and writing laid out the same way:
 * the field name, then an object wrapped around the summary's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatData
import poe.graphql.ChatWithLastMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter

object ChatQueryAdapter : Adapter<ChatData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData {
        var chat: ChatWithLastMessage? = null
        // selectName returns 0 for "chat" and -1 once no listed field remains, which ends the
        // loop; a repeated "chat" key would leave the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            chat = ObjectAdapter(ChatSummaryAdapter, false)
                .fromJson(reader, customScalarAdapters)
        }
        // If no "chat" field was seen, chat is still null and the !! throws instead of building
        // ChatData.
        return ChatData(chat = chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData) {
        writer.name(name = "chat")
        writer.beginObject()
        ChatSummaryAdapter.toJson(writer, customScalarAdapters, value.chat)
        writer.endObject()
    }
    private val RESPONSE_NAMES = listOf("chat")
}
