/*
 * Converts the result of sharing messages to and from JSON, with one required key "messagesShare"
 * whose fields ShareStatusAdapter handles, inside braces added here when writing or by
 * ObjectAdapter when reading.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagesShare
import poe.graphql.MessagesShareData

class MessagesShareAdapter : Adapter<MessagesShareData> {
    companion object {
        val Instance = MessagesShareAdapter()
        val fieldNames = listOf("messagesShare")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesShareData) {
        writer.name("messagesShare")
        writer.beginObject()
        ShareStatusAdapter.toJson(writer, customScalarAdapters, value.messagesShare)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesShareData {
        var messagesShare: MessagesShare? = null
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                // ObjectAdapter consumes the braces around ShareStatusAdapter's fields; false
                // means the object is read straight from the stream, without buffering it first.
                0 -> messagesShare = ObjectAdapter(ShareStatusAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "messagesShare" makes the !! throw NullPointerException.
        return MessagesShareData(
            messagesShare = messagesShare!!,
        )
    }
}
