/*
 * Reads and writes the response data of the deleteChat operation. fromJson scans the object for
 * its single deleteChat field and wraps the nested result in TimestampData, and toJson writes that
 * one field back in the same shape.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DeletedChatIdModel
import poe.graphql.TimestampData

object DeleteChatAdapter : Adapter<TimestampData> {
    /**
     * Names that selectName matches against; index 0 is deleteChat.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("deleteChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimestampData {
        var deleteChat: DeletedChatIdModel? = null

        // selectName yields 0 for deleteChat, and any other result ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteChat = ObjectAdapter(DeletedChatIdAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                ) as DeletedChatIdModel?
                else -> break
            }
        }

        // A missing or null deleteChat makes !! throw NullPointerException, so the field is
        // required.
        return TimestampData(value = deleteChat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimestampData) {
        value as TimestampData
        writer.name("deleteChat")
        // fromJson relies on ObjectAdapter to read the braces, but toJson calls
        // DeletedChatIdAdapter directly, so it writes beginObject and endObject itself to produce
        // the shape it reads.
        writer.beginObject()
        DeletedChatIdAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.endObject()
    }

}
