/*
 * Reads and writes MessageCancelData, whose single required messageCancel object is converted by
 * MessageAdapter2 inside an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageCancel
import poe.graphql.MessageCancelData

object MessageCancelMutationAdapter : Adapter<MessageCancelData> {
    val RESPONSE_NAMES: List<String> = listOf<String>("messageCancel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCancelData {
        var messageCancel: MessageCancel? = null
        // The loop runs while selectName matches messageCancel at index 0 and stops at the first
        // other result.
        while (reader.selectName(RESPONSE_NAMES) == 0) messageCancel =
            ObjectAdapter(MessageAdapter2, false).fromJson(reader, customScalarAdapters)
        // With no messageCancel key the variable stays null and !! throws.
        return MessageCancelData(messageCancel!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCancelData) {
        writer.name("messageCancel")
        // The field is non-null, so no nullable() wrapper is used on write.
        ObjectAdapter(MessageAdapter2, false).toJson(writer, customScalarAdapters, value.messageCancel)
    }
}
