/*
 * Converts a DefaultBot to and from JSON. It reads its own __typename and id by name, then rewinds
 * the reader so BotSummaryAdapter can build defaultBotFragment from the same object. Writing
 * mirrors this: it emits __typename and id, then lets BotSummaryAdapter add its fields to the same
 * object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameIdAdapter : Adapter<DefaultBot> {
    val RESPONSE_KEYS = listOf(*arrayOf("__typename", "id"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before this call, so the fragment's fields sit beside __typename and
        // id rather than inside a nested object.
        BotSummaryAdapter.write(buffer = writer, customScalarAdapters = customScalarAdapters, value = value.defaultBotFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBot {
        var typename: String? = null
        var id: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_KEYS)){
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The spread fragment is read from the same object again
        reader.rewind()
        val fragment = BotSummaryAdapter.read(reader, customScalarAdapters)
        // Both __typename and id are required, and the !! throws if either was never matched.
        return DefaultBot(__typename = typename!!, id = id!!, defaultBotFragment = fragment)
    }
}
