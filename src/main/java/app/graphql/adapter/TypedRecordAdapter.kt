/*
 * Reads a MessageCancelled record in two passes. The first pass collects __typename and id; then
 * the reader is rewound and MessageCancelledFragmentAdapter reads the whole object again, and its
 * result is stored alongside. Writing emits both keys and then lets the fragment adapter add its
 * own fields. Reading needs a reader that can rewind.
 */
package app.graphql.adapter

import app.chat.MessageCancelledFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageCancelled

object TypedRecordAdapter : Adapter<MessageCancelled> {
    private val FIELD_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCancelled {
        var typename: String? = null
        var messageId: String? = null
        // Keys other than __typename and id are skipped in this pass; the fragment pass after the
        // rewind reads whatever it needs.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind() moves the reader back to the object's first field. Without it the fragment
        // adapter would start at the end of the object and find no fields.
        reader.rewind()

        // The fragment reads the same object again from its start.
        val messageCancelledFragment = MessageCancelledFragmentAdapter.readFragment(reader, customScalarAdapters)
        // typename!! and messageId!! each throw NullPointerException if their key was absent in
        // the first pass.
        return MessageCancelled(
            __typename = typename!!,
            id = messageId!!,
            messageCancelledFragment = messageCancelledFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCancelled) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment's fields are written straight after id into the same object, not nested
        // under a key of their own.
        MessageCancelledFragmentAdapter.writeFragment(writer, customScalarAdapters, value.messageCancelledFragment)
    }
}
