/*
 * Converts the chat object of a sent message's payload. Reading picks out four fields, then
 * rewinds and lets ChatDetailsAdapter read the whole object again as the chat fragment, so the
 * reader must be able to rewind. Writing emits the four fields, then the fragment's fields, into
 * the one object the caller opened.
 */
package app.graphql.adapter

import app.chat.ChatDetailsAdapter
import app.chat.ChatInfo
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatData2
import poe.graphql.DefaultBotObject4

/** The chat of a sent message's payload: `__typename id chatId ...ChatFragment defaultBotObject { id shouldHide }`. */
object ChatBotAdapter4 : Adapter<ChatData2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "chatId", "defaultBotObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatData2 {
        var typename: String? = null
        var id: String? = null
        var chatId: Long? = null
        var defaultBotObject: DefaultBotObject4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // chatId is a BigInt in the schema and is read as a Long through the adapter
                // registered for that scalar in customScalarAdapters.
                2 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                // defaultBotObject is read as a nested, unbuffered object.
                3 -> defaultBotObject = ShouldHideAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val chatFragment: ChatInfo = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Each of the four !! throws a NullPointerException when its field was absent from the
        // response.
        return ChatData2(
            __typename = typename!!,
            id = id!!,
            chatId = chatId!!,
            defaultBotObject = defaultBotObject!!,
            chatFragment = chatFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatData2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatId")
        // Writes through the same BigInt adapter used for reading, so a Long goes out in the
        // registered scalar form.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("defaultBotObject")
        ShouldHideAdapter.obj().toJson(writer, customScalarAdapters, value.defaultBotObject)
        ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
    }
}
