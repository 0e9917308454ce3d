/*
 * Converts the payload holding one optional message to and from MessageData2.
 * IdentifiedFragmentAdapter handles the message object's fields inside a buffered, nullable
 * wrapper.
 */
package app.graphql.adapter

import poe.graphql.Message4
import poe.graphql.MessageData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageAdapter4 : Adapter<MessageData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageData2 {
        // Left null when the field is missing or holds JSON null; the constructor below accepts
        // that.
        var message: Message4? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Buffering copies the message object into a map before IdentifiedFragmentAdapter
                // runs, so that adapter may rewind over it.
                0 -> message = IdentifiedFragmentAdapter.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return MessageData2(message = message)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageData2
    ) {
        // Writes the name, then either the message object or a JSON null.
        writer.name("message")
        IdentifiedFragmentAdapter.obj(
            true
        ).nullable().toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf(
        "message",
    )
}
