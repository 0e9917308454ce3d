package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes only __typename itself. The bot fragment's fields sit in the same JSON object.
 */
object WrapperAdapter : Adapter<DefaultBotObject2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the loop the reader is at the object's end; it goes back to the object's start so
        // BotAdapter reads the bot fragment's fields, which sit in the same object.
        reader.rewind()
        val botFragment = BotAdapter.read(reader, customScalarAdapters)
        return DefaultBotObject2(
            typename = __typename!!,
            botFragment = botFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name or braces come before the fragment, so its fields are written flat beside
        // __typename.
        BotAdapter.write(writer, customScalarAdapters, value.botFragment)
    }

    val fieldNames = listOf("__typename")
}
