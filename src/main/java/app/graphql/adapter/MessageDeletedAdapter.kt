/*
 * Wraps the messageDeleted field of a delete-message response and passes the nested object to
 * MessageIdAdapter for both reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.DeleteMessageData
import poe.graphql.MessageDeleted
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageDeletedAdapter : Adapter<DeleteMessageData> {
    val responseFields = listOf("messageDeleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMessageData {
        var messageDeleted: MessageDeleted? = null

        while (true) {
            when (reader.selectName(responseFields)) {
                // Without buffering, MessageIdAdapter reads the nested object straight from the
                // stream.
                0 -> messageDeleted = ObjectAdapter(MessageIdAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // messageDeleted is required: when the field is absent, the !! throws
        // NullPointerException.
        return DeleteMessageData(
            messageDeleted = messageDeleted!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMessageData) {
        writer.name("messageDeleted")
        // beginObject and endObject supply the braces, because MessageIdAdapter writes only the
        // fields inside the object.
        MessageIdAdapter.let { writer.beginObject(); it.toJson(writer, customScalarAdapters, value.messageDeleted); writer.endObject() }
    }
}
