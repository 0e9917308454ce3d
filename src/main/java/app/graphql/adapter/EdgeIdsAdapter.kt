/*
 * Converts a deletion result to and from MessagesDelete, which holds a non-null list of edge id
 * strings. Both directions go through StringAdapter.list().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import poe.graphql.MessagesDelete

object EdgeIdsAdapter: Adapter<MessagesDelete> {
    val RESPONSE_NAMES = listOf("edgeIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesDelete {
        var edgeIds: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks a JSON array with StringAdapter applied to each element, so an
                // empty array yields an empty list rather than null.
                0 -> edgeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing edgeIds field fails here; an empty list passes.
        return MessagesDelete(edgeIds = edgeIds!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesDelete) {
        writer.name("edgeIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.edgeIds)
    }
}
