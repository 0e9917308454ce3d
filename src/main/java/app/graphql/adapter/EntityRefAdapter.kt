/*
 * Reads an object carrying __typename and id plus a bot fragment taken from that same object, and
 * writes all three back into one flat object. fromJson scans the two key fields first, then
 * rewinds and lets BotAdapter.read go over the whole object again. toJson writes the two keys and
 * lets BotAdapter.write add its own fields with no nested object of their own.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotFragmentNode
import app.chat.BotAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object EntityRefAdapter : Adapter<BotFragmentNode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotFragmentNode {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // selectName matches by name, so field order in the JSON does not matter; any other
            // result falls to else and ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // Rewinding needs a reader that can go back to the start of the object, so the caller has
        // to supply one, such as a buffered ObjectAdapter.
        val botFragment = BotAdapter.read(reader, customScalarAdapters)
        // Both keys are required, and a missing __typename or id throws at its !!.
        return BotFragmentNode(
            typename = typename!!,
            id = id!!,
            botFragment = botFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotFragmentNode) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No beginObject here: the fragment's fields share the object that the caller already
        // opened.
        BotAdapter.write(writer, customScalarAdapters, value.botFragment)
    }
    private val RESPONSE_NAMES = listOf("__typename", "id")
}
