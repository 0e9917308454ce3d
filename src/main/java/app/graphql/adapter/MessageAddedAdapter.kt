/*
 * Reads and writes the payload of the messageAdded subscription. Both directions go through
 * ObjectAdapter around AttachmentAdapter with buffering on, and the decoded message is wrapped in
 * MessageAddedData, where it must not be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageAdded
import poe.graphql.MessageAddedData

object MessageAddedAdapter : Adapter<MessageAddedData> {
    @JvmField
    val RESPONSE_NAMES = listOf("messageAdded")

    /**
     * With buffered set to true, ObjectAdapter first reads the whole nested object into memory and
     * then hands it to AttachmentAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageAddedData {
        var messageAdded: MessageAdded? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading and writing both use ObjectAdapter(AttachmentAdapter, true), so a value written
                // by a reads back through b.
                0 -> messageAdded = ObjectAdapter(AttachmentAdapter, true).fromJson(
                    reader,
                    customScalarAdapters
                ) as MessageAdded?
                else -> break
            }
        }

        // A missing or null messageAdded makes !! throw NullPointerException.
        return MessageAddedData(messageAdded = messageAdded!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageAddedData) {
        value as MessageAddedData
        writer.name("messageAdded")
        // ObjectAdapter writes the braces itself here, so unlike the other response adapters in
        // this package, toJson has no beginObject or endObject of its own.
        ObjectAdapter(AttachmentAdapter, true).toJson(writer, customScalarAdapters, value.messageAdded)
    }

}
