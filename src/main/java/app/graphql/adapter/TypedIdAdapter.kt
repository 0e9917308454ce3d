/*
 * Reads a Node22 in two passes over the same JSON object. The first pass takes __typename and id,
 * and the second, after rewind, reads the message fragment through MessageFragmentAdapter. toJson
 * writes the two fields and then lets the fragment writer add its fields to that same object.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Node22

object TypedIdAdapter : Adapter<Node22> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node22) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment's fields are written into the current object after __typename and id, not
        // nested under a key of their own.
        MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node22 {
        var __typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // After rewind the fragment reader starts again at the object's first name, so it also
        // passes over __typename and id. The values already held in the locals are kept.
        val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
        // __typename and id must have appeared in the first pass, or their !! throws. The fragment
        // is taken as returned.
        return Node22(__typename = __typename!!, id = id!!, messageFragment = messageFragment)
    }
}
