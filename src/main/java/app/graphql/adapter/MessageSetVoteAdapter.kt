/*
 * Wraps the messageSetVote mutation result in MessageSetVoteData and delegates the nested object
 * to MessageMutationAdapter when both reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.MessageSetVoteData
import poe.graphql.MessageSetVoteData2

object MessageSetVoteAdapter : Adapter<MessageSetVoteData> {
    val RESPONSE_NAMES = listOf("messageSetVote")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSetVoteData) {
        writer.name("messageSetVote")
        // MessageMutationAdapter writes only inner fields, so this adapter supplies the object's
        // opening and closing braces.
        writer.beginObject()
        MessageMutationAdapter.toJson(writer, customScalarAdapters, value.messageSetVote)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSetVoteData {
        var composeTypeName: MessageSetVoteData2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter handles those braces on read, and false means the nested object is
                // read without buffering.
                0 -> composeTypeName = ObjectAdapter(MessageMutationAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without messageSetVote fails here with NullPointerException.
        return MessageSetVoteData(composeTypeName!!)
    }
}
