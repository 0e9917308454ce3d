/*
 * Reads and writes MessagesDeleteData, passing its one required messagesDelete object to
 * EdgeIdsAdapter inside an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagesDelete
import poe.graphql.MessagesDeleteData

object MessagesDeleteMutationAdapter : Adapter<MessagesDeleteData> {
    val RESPONSE_NAMES: List<String> = listOf<String>("messagesDelete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesDeleteData {
        var messagesDelete: MessagesDelete? = null
        // The loop keeps reading while the next key is messagesDelete and ends on anything else; a
        // repeated key keeps only the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) messagesDelete =
            ObjectAdapter(EdgeIdsAdapter, false).fromJson(reader, customScalarAdapters)
        // A response without messagesDelete leaves the variable null, and !! throws.
        return MessagesDeleteData(messagesDelete!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesDeleteData) {
        // The key is written into an object that this method does not open.
        writer.name("messagesDelete")
        ObjectAdapter(EdgeIdsAdapter, false).toJson(writer, customScalarAdapters, value.messagesDelete)
    }
}
