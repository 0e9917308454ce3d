/*
 * Builds Bot3 from an object carrying __typename, id and a bot fragment read from that same
 * object, and writes it back as one flat object. fromJson scans the two key fields, rewinds, and
 * lets BotAdapter.read go over the object again. toJson writes the keys and appends
 * BotAdapter.write's fields alongside them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Bot3
import app.chat.BotAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object NodeRefAdapter2 : Adapter<Bot3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot3 {
        var typename: String? = null
        // The JSON key is "id", and its value is kept in botId; toJson writes it back under "id".
        var botId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    botId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // Rewinding needs a reader able to return to the start of the object, so the caller must
        // provide one.
        val botFragment = BotAdapter.read(reader, customScalarAdapters)
        // Both keys are required, and either one missing throws at its !!.
        return Bot3(
            typename = typename!!,
            botId = botId!!,
            botFragment = botFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bot3) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.botId)
        BotAdapter.write(writer, customScalarAdapters, value.botFragment)
    }
    private val RESPONSE_NAMES = listOf("__typename", "id")
}
