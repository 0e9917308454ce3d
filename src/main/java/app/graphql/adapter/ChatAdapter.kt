/*
 * Converts a response object with a single "chat" field to and from ChatResponseData, and hands
 * the nested chat object to PostNodeAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatFragmentRef
import poe.graphql.ChatResponseData

object ChatAdapter : Adapter<ChatResponseData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatResponseData {
        // Stays null unless the "chat" key is read, so the !! on return throws when the field is
        // absent.
        var chat: ChatFragmentRef? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) wraps PostNodeAdapter so the nested object's braces are consumed here,
                // and the flag asks for that object to be buffered.
                0 -> chat = PostNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ChatResponseData(chat = chat!!)
    }

    /**
     * Writes only the name/value pair; the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatResponseData) {
        writer.name("chat")
        PostNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.chat)
    }

    val RESPONSE_NAMES = listOf("chat")
}
