/*
 * Converts a message, with its type name, id, numeric messageId and an embedded message fragment,
 * to and from JSON. Writing appends the fragment's fields right after the three plain fields in
 * the same object. Reading gathers the plain fields first, then rewinds so MessageFragmentAdapter
 * can read that object from its start. The rewind has to follow the loop, because the loop leaves
 * the reader past the plain fields.
 */
package app.graphql.adapter

import app.chat.MessageFragment
import app.chat.MessageFragmentAdapter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.LastMessage

class MessageAdapter5 : Adapter<LastMessage> {
    companion object {
        val Instance = MessageAdapter5()
        val fieldNames = listOf("__typename", "id", "messageId")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("messageId")
        // messageId uses whatever adapter is registered for the BigInt scalar type, the same
        // lookup fromJson uses, so both directions agree on its JSON form.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.messageId)
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMessage {
        var typename: String? = null
        var id: String? = null
        var messageId: Long? = null
        var messageFragment: MessageFragment? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> messageId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields again from the start of the same object.
        reader.rewind()
        messageFragment = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename, id or messageId makes the !! throw NullPointerException;
        // messageFragment is taken as the adapter returned it.
        return LastMessage(
            __typename = typename!!,
            id = id!!,
            messageId = messageId!!,
            messageFragment = messageFragment,
        )
    }
}
