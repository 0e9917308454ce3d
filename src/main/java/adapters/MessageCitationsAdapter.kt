/*
 * Reads a MessageCitationsData from a JSON object and writes one back. It keeps only a "message"
 * field and builds that field's value with IdentifiedFragmentAdapter in both directions.
 */
package adapters

import app.graphql.adapter.IdentifiedFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.MessageCitationsData

/**
 * Reads and writes the data of MessageCitationsQuery: its one field, message.
 */
object MessageCitationsAdapter : Adapter<MessageCitationsData> {
    /**
     * These are the names selectName matches against. Index 0 is "message".
     */
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCitationsData {
        // This stays null unless a "message" field is read, and a JSON null also leaves it null.
        var message: poe.graphql.Message4? = null
        while (true) {
            // Only index 0 is handled. Any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null come back as a null message instead of going to the
                // fragment adapter.
                0 -> message = IdentifiedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MessageCitationsData(message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCitationsData) {
        writer.name("message")
        // This uses the same wrapped adapter as fromJson, so a null message is written as JSON
        // null.
        IdentifiedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
