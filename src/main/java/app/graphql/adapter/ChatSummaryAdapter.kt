/*
 * Converts between a chat entry's JSON object and ChatWithLastMessage. fromJson matches each field
 * against its position in RESPONSE_NAMES, and toJson writes the same two fields back in that
 * order. The nested message goes to MessageAdapter5.Instance through a buffered, nullable
 * ObjectAdapter, so a JSON null becomes a null lastMessage rather than an error.
 */
package app.graphql.adapter

import poe.graphql.ChatWithLastMessage
import poe.graphql.LastMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ChatSummaryAdapter : Adapter<ChatWithLastMessage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatWithLastMessage {
        // Both start null so a field that never appears can be detected; only id is required.
        var id: String? = null
        var lastMessage: LastMessage? = null
        while (true) {
            // selectName returns the index of the next known name, skips names not in the list,
            // and returns -1 once the object has no more fields, which ends the loop; the JSON's
            // field order does not matter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // buffered=true copies the message object into memory before
                // MessageAdapter5.Instance reads it, which lets that adapter rewind over it.
                1 -> lastMessage = ObjectAdapter(
                    MessageAdapter5.Instance,
                    true
                ).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id!! throws NullPointerException when the response carried no id field.
        return ChatWithLastMessage(
            id = id!!,
            lastMessage = lastMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatWithLastMessage
    ) {
        // A null lastMessage is written as a JSON null under its name, not left out.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastMessage")
        ObjectAdapter(
            MessageAdapter5.Instance,
            true
        ).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "lastMessage",
    )
}
