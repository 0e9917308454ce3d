/*
 * Converts a message fragment that carries a __typename and an id, plus a nested cancelled-message
 * fragment read from the same JSON object, into MessageFragment and back. fromJson first scans the
 * object for its own two fields. It then rewinds and lets MessageCancelledFragmentAdapter read the
 * object again from the start. toJson writes both sets of fields into one flat object.
 */
package app.graphql.adapter

import app.chat.MessageCancelledFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageFragment

object TypedIdAdapter2: Adapter<MessageFragment> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFragment {
        var typenameVal: String? = null
        var idVal: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenameVal = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> idVal = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind returns the reader to the start of the current object, so the fragment adapter
        // sees every field, including those already consumed above; this needs a reader that can
        // rewind, such as the one obj(true) buffers into.
        reader.rewind()
        val messageCancelledFragment =
            MessageCancelledFragmentAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // The id is stored under key, and both values must have been present or !! throws.
        return MessageFragment(
            typename = typenameVal!!,
            key = idVal!!,
            messageCancelledFragment=messageCancelledFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        // No beginObject is written here, so the fragment's fields land in the same object as
        // __typename and id.
        MessageCancelledFragmentAdapter.toJson(writer, customScalarAdapters, value.messageCancelledFragment)
    }
}
