/*
 * Reads a Message2 record in two passes. The first pass collects __typename and id; then the
 * reader is rewound and MessageFragmentAdapter rereads the same object into messageFragment.
 * Writing emits the two keys and then the fragment's fields into the same object, so the reader
 * must support rewinding.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Message2

object TypedRecordWithExtraAdapter : Adapter<Message2> {
    private val FIELD_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message2 {
        var typename: String? = null
        var id: String? = null
        // selectName skips every key outside FIELD_NAMES and returns -1 at the end of the object,
        // which breaks the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns the reader to the object's first field, so the fragment adapter also sees the
        // keys this loop skipped.
        reader.rewind()

        // The fragment reads the same object again from its start.
        val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
        // typename!! and id!! throw NullPointerException when either key is missing, so a Message2
        // is never built with a null identifier.
        return Message2(
            __typename = typename!!,
            id = id!!,
            messageFragment = messageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Fragment fields follow id directly inside the same JSON object.
        MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
    }
}
