/*
 * Wraps the single required "chat" field of a response in ChatData3, delegating the object itself
 * to ChatWithMessagesAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatData3
import poe.graphql.ChatWithMessages

object ChatAdapter6 : Adapter<ChatData3> {
    private val RESPONSE_NAMES = listOf(
        "chat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData3 {
        var chat: ChatWithMessages? = null
        // The loop ends on the first index outside the list, that is once no further "chat" key is
        // selected.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = ChatWithMessagesAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A response without "chat" makes !! throw NullPointerException rather than yield a
        // partial ChatData3.
        return ChatData3(chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData3) {
        writer.name("chat")
            .apply {
                ChatWithMessagesAdapter.obj().toJson(this, customScalarAdapters, value.chat)
            }
    }

}
