/*
 * Converts a Node, whose __typename and id share one response object with a bot fragment, to and
 * from JSON. Reading takes __typename and id in a first pass, then rewinds so that BotAdapter.read
 * parses the fragment from the same fields. Writing appends the fields from BotAdapter.write after
 * the two strings, inside the object the caller opened.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdBotFragmentAdapter : Adapter<Node> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id =  StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val fragment = BotAdapter.read(reader, customScalarAdapters)
        // Only __typename and id are forced with !!, so a missing one throws NullPointerException,
        // while the fragment is whatever BotAdapter.read returned.
        return Node(
            __typename = typename!!,
            id = id!!,
            fragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        BotAdapter.write(writer, customScalarAdapters, value.fragment)
    }
}
