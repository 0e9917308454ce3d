/*
 * Converts a NodeWithUserBot to and from a response object where __typename and id sit beside the
 * fields of a user bot fragment. fromJson reads the two strings, rewinds, and lets
 * BotFragmentAdapter.readFrom parse the same object. toJson writes the strings, then
 * BotFragmentAdapter.writeTo adds the fragment's fields. IdNodeAdapter reaches this adapter
 * through obj(true), whose buffered reader is what makes the rewind possible.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<NodeWithUserBot> {
    val RESPONSE_NAMES =  listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWithUserBot {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val userBotFragment = BotFragmentAdapter.readFrom(reader, customScalarAdapters)
        // A missing __typename or id makes !! throw NullPointerException, after the fragment has
        // already been read.
        return NodeWithUserBot(
            typename = typename!!,
            id = id!!,
            userBotFragment = userBotFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeWithUserBot
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        BotFragmentAdapter.writeTo(writer, customScalarAdapters, value.userBotFragment)
    }
}
