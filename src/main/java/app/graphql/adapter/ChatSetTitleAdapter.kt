/*
 * Converts the result of setting a chat title between JSON and DataChatSetTitle, whose single
 * required field is delegated to ChatStatusAdapter. Reading unwraps the object with obj(false),
 * and writing adds the braces explicitly around the delegate.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatSetTitle
import poe.graphql.DataChatSetTitle

object ChatSetTitleAdapter: Adapter<DataChatSetTitle> {
    val RESPONSE_NAMES = listOf("chatSetTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataChatSetTitle {
        var chatSetTitle: ChatSetTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) consumes the surrounding braces without buffering, so
                // ChatStatusAdapter sees only the inner fields.
                0 -> chatSetTitle = ChatStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without chatSetTitle fails here with NullPointerException.
        return DataChatSetTitle(chatSetTitle = chatSetTitle!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataChatSetTitle) {
        writer.name("chatSetTitle")
        // ChatStatusAdapter writes bare fields, so the braces have to be opened and closed here to
        // form a valid nested object.
        writer.beginObject()
        ChatStatusAdapter.toJson(writer, customScalarAdapters, value.chatSetTitle)
        writer.endObject()
    }
}
