/*
 * Maps a payload object whose only field is "chat" to CreateChatPayload and back, with
 * ChatRefAdapter reading and writing the nested chat object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Chat2
import poe.graphql.CreateChatPayload

object ChatHolderAdapter : Adapter<CreateChatPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatPayload {
        var chat: Chat2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any selectName result other than 0 ends the loop; if "chat" never appears, chat
                // stays null and the !! below throws.
                0 -> chat = ChatRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateChatPayload(chat = chat!!)
    }

    /**
     * Emits no braces of its own, only the "chat" pair inside an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatPayload) {
        writer.name("chat")
        ChatRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.chat)
    }

    val RESPONSE_NAMES = listOf("chat")
}
