/*
 * Reads a node object into a Node4 by passing over the same JSON object twice. The first pass
 * picks out __typename and id. The reader is then rewound so BotAdapter can read the fragment's
 * fields from the start. toJson writes both parts into one object.
 */
package app.graphql.adapter

import app.chat.BotAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Node4

object NodeAdapter2 : Adapter<Node4> {
    val fieldNames = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node4 {
        var typename: String? = null
        var id: String? = null
        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // The fragment's fields are in the same object, so read it again from the start
        reader.rewind()
        // This second pass needs a reader that supports rewind, such as the buffered reader that
        // obj(true) creates.
        val botFragment = BotAdapter.fromJson(reader, customScalarAdapters)

        // __typename and id are required; a missing one makes !! throw NullPointerException.
        return Node4(
                typename = typename!!,
                id = id!!,
                botFragment = botFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The fragment's fields go into the same open object after __typename and id, not into a
        // nested object.
        BotAdapter.toJson(writer, customScalarAdapters, value.botFragment)
    }
}
