/*
 * Maps MessageNodeData to and from JSON. __typename and id are read by name; then the reader is
 * rewound and MessageFragmentAdapter parses the same object into messageFragment. When writing,
 * the fragment adapter appends its keys to the object right after id.
 */
package app.graphql.adapter

import app.chat.MessageFragment
import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageNodeData

object ChatMessageAdapter : Adapter<MessageNodeData> {
    val responseNames = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageNodeData) {
        writer.name("__typename")
        // The JSON key is "__typename", but it is filled from the property value.typename. Both
        // names need to be changed together.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written here, so the fragment's fields are merged into the current object
        // instead of being nested under a key.
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageNodeData {
        var typename: String? = null
        var id: String? = null
        var messageFragment: MessageFragment? = null

        while (true) {
            // The loop leaves once selectName reports anything other than index 0 or 1.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // Because of the rewind, the fragment sees the object from its first key, including keys
        // the loop above already consumed.
        messageFragment = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Missing typename or id makes !! throw. messageFragment stays nullable.
        return MessageNodeData(
            typename = typename!!,

            id = id!!,

            messageFragment = messageFragment
        )
    }
}
