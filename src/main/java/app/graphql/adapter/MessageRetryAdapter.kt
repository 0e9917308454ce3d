/*
 * Converts the result of a message retry to and from JSON, with a single required key
 * "messageRetry" whose object StatusAdapter reads and writes.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageRetryData
import poe.graphql.MessageRetry

class MessageRetryAdapter : Adapter<MessageRetryData> {
    companion object {
        val Instance = MessageRetryAdapter()
        val fieldNames = listOf("messageRetry")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRetryData) {
        writer.name("messageRetry")
        // Writing adds the braces itself, matching what the ObjectAdapter wrapper does around
        // StatusAdapter when reading.
        writer.beginObject()
        StatusAdapter.toJson(writer, customScalarAdapters, value.messageRetry)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRetryData {
        var messageRetry: MessageRetry? = null
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> messageRetry = ObjectAdapter(StatusAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "messageRetry" fails here with NullPointerException; unlike
        // BotByIdAdapter, there is no nullable path.
        return MessageRetryData(
            messageRetry = messageRetry!!,
        )
    }
}
