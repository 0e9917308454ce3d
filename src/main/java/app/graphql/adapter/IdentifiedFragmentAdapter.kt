/*
 * Reads a message object carrying __typename and id together with a citations fragment drawn from
 * that same object, and writes them back into one flat object. fromJson first scans the two key
 * fields, then rewinds so CitationsAdapter.readCitations sees the whole object again. toJson
 * writes the key fields and lets writeCitations append the fragment's fields alongside them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Message4
import app.chat.CitationsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdentifiedFragmentAdapter : Adapter<Message4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message4 {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // selectName returns -1 once no listed field remains, which falls to else and stops
            // the scan.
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
        // readCitations starts at the top of the same object that was rewound, so it can take any
        // of its fields, including ones already scanned above.
        val messageCitationsFragment = CitationsAdapter.readCitations(reader, customScalarAdapters)
        // A missing __typename or id throws at its !!.
        return Message4(
            typename = typename!!,
            id = id!!,
            messageCitationsFragment = messageCitationsFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message4) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment's fields go into the current object and are not nested under a key of their
        // own.
        CitationsAdapter.writeCitations(writer, customScalarAdapters, value.messageCitationsFragment)
    }
    private val RESPONSE_NAMES = listOf("__typename", "id")
}
