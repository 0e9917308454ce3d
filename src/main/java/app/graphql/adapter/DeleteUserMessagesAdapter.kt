/*
 * Converts the mutation result object holding one "deleteUserMessages" field to and from
 * DeleteUserMessagesData. The nested object is handled by ViewerHolderAdapter2, and this adapter
 * only supplies the field name and the object boundaries around it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DeleteUserMessagesData
import poe.graphql.DeleteUserMessagesData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter

object DeleteUserMessagesAdapter : Adapter<DeleteUserMessagesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMessagesData {
        var deleteUserMessages: DeleteUserMessagesData2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter with buffered set to false streams the nested object, opening it
            // before and closing it after ViewerHolderAdapter2 reads its fields.
            deleteUserMessages = ObjectAdapter(ViewerHolderAdapter2, false).fromJson(reader, customScalarAdapters)
        }
        // The field is required: when it is absent, the !! throws.
        return DeleteUserMessagesData(deleteUserMessages = deleteUserMessages!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserMessagesData) {
        writer.name(name = "deleteUserMessages")
        // beginObject and endObject here match the wrapping that ObjectAdapter does on the read
        // side, so written output parses back the same way.
        writer.beginObject()
        ViewerHolderAdapter2.toJson(writer, customScalarAdapters, value.deleteUserMessages)
        writer.endObject()
    }
    private val RESPONSE_NAMES = listOf("deleteUserMessages")
}
