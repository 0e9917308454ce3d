package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.ChatOfCode
import poe.graphql.ChatOfCodeData

object ChatOfCodeAdapter : Adapter<ChatOfCodeData> {
    val RESPONSE_NAMES = listOf("chatOfCode")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatOfCodeData) {
        writer.name("chatOfCode")
        // The nested object is opened here because ChatBotAdapter3.toJson writes only its fields.
        writer.beginObject()
        ChatBotAdapter3.toJson(writer, customScalarAdapters, value.chatOfCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatOfCodeData {
        var composeTypeName: ChatOfCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> composeTypeName = ObjectAdapter(ChatBotAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without chatOfCode throws NullPointerException here instead of returning
        // partial data.
        return ChatOfCodeData(composeTypeName!!)
    }
}
