/*
 * Maps ChatAddedData to and from one JSON object. Its own __typename and id keys are read by name.
 * ChatDetailsAdapter then fills chatFragment from the same object after a rewind. On output, the
 * fragment's keys are added after id in the same object, without a key of their own.
 */
package app.graphql.adapter

import app.chat.ChatDetailsAdapter
import app.chat.ChatInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatAddedData

object BotNodeAdapter2 : Adapter<ChatAddedData> {
    /**
     * Positions here match the when branches below: 0 is __typename and 1 is id.
     */
    val responseNames = listOf("__typename", "id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatAddedData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The chat fragment is written inline with no name, so its fields become siblings of
        // __typename and id.
        ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatAddedData {
        var typename: String? = null
        var id: String? = null

        var chatFragment: ChatInfo? = null

        while (true) {
            when (reader.selectName(responseNames)) {

                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The fragment parse starts over at the object's first key, which only works because of
        // the rewind just above.
        chatFragment = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)

        // If __typename or id is missing, !! throws NullPointerException. chatFragment is not
        // asserted.
        return ChatAddedData(
            __typename = typename!!,

            id = id!!,

            chatFragment = chatFragment
        )
    }
}
