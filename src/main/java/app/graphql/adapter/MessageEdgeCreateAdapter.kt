/*
 * Maps a data object whose single field "messageEdgeCreate" holds a chat event to
 * DataMessageEdgeCreate and back, with ChatEventAdapter handling the event itself.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DataMessageEdgeCreate
import poe.graphql.MessageUpdate

object MessageEdgeCreateAdapter : Adapter<DataMessageEdgeCreate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataMessageEdgeCreate {
        var messageEdgeCreate: MessageUpdate? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without buffering consumes the event object's braces around
                // ChatEventAdapter; a missing key leaves null for the !! below to throw on.
                0 -> messageEdgeCreate = ChatEventAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DataMessageEdgeCreate(messageEdgeCreate = messageEdgeCreate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DataMessageEdgeCreate,
    ) {
        writer.name("messageEdgeCreate")
        // The braces are written by hand here to mirror what obj() consumes on read, so the output
        // has the same shape that fromJson expects.
        writer.beginObject()
        ChatEventAdapter.toJson(writer, customScalarAdapters, value.messageEdgeCreate)
        writer.endObject()
    }

    val RESPONSE_NAMES = listOf("messageEdgeCreate")
}
