/*
 * Reads and writes a MessagePointLimit as one flat JSON object, with its own __typename and id and
 * the bot message point limit fragment's fields all at the same level. fromJson makes two passes
 * over that object, the second after a rewind. toJson writes the two own fields and then hands the
 * rest to the fragment adapter, leaving the object's opening and closing to the caller.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMessageAdapter : Adapter<MessagePointLimit> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagePointLimit
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        BotMessagePointLimitFragmentAdapter.RESPONSE_NAMES
        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(
            writer,
            customScalarAdapters,
            value.botMessagePointLimitFragment
        )
    }

    /**
     * The first pass keeps only __typename and id; any other selectName result ends it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointLimit {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The fragment's fields are read from the same object again.
        reader.rewind()
        val botMessagePointLimitFragment =
            BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(
                reader,
                customScalarAdapters
            )
        // The two required fields are checked only after the fragment has been read, so a missing
        // one throws NullPointerException at this point.
        typename!!
        id!!
        return MessagePointLimit(typename, id, botMessagePointLimitFragment)
    }
}
