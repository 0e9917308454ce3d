/*
 * Converts a node that carries __typename, id and a message fragment between JSON and Node1.
 * fromJson reads the two plain fields, rewinds the reader and then lets MessageFragmentAdapter
 * read the same object a second time, so the reader it gets must support rewind. toJson writes the
 * two fields and the fragment's fields one after another.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Node1

object NodeAdapter: Adapter<Node1> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Node1 {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            // Only "__typename" (0) and "id" (1) are taken here; any other selectName result ends
            // this first pass, and the fragment adapter reads the object after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
        // A missing __typename or id makes the !! throw NullPointerException, even though the
        // fragment was already read.
        return Node1(
            typename = __typename!!,
            id = id!!,
            messageFragment = messageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Node1
    ) {
        // This method calls no beginObject, so these fields and the ones MessageFragmentAdapter
        // adds go into an object the caller has already opened.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
    )
}
