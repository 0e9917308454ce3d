/*
 * Converts a response holding an optional chat object into ViewerHolder. The chat read by
 * ChatDefaultBotAdapter is stored in the holder's viewer property and written back under the chat
 * key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Chat4
import poe.graphql.ViewerHolder

object ChatDataAdapter2 : Adapter<ViewerHolder> {
    private val FIELD_NAMES = listOf("chat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerHolder {
        var chat: Chat4? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the object around ChatDefaultBotAdapter, and nullable()
                // maps a JSON null to a null chat.
                0 -> chat = ChatDefaultBotAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no non-null check, so a missing chat key leaves viewer null, just as an
        // explicit null does.
        return ViewerHolder(
            viewer = chat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerHolder) {
        writer.name("chat")
        ChatDefaultBotAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
}
