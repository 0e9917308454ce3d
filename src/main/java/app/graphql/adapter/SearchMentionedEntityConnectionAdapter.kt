/*
 * Wraps the searchMentionedEntityConnectionV2 field of a search response. The nested connection
 * object is handed to ConnectionAdapter in buffered form on both read and write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SearchMentionedEntityConnectionV2
import poe.graphql.SearchMentionedEntityData

object SearchMentionedEntityConnectionAdapter: Adapter<SearchMentionedEntityData> {
    val RESPONSE_NAMES: List<String> = listOf("searchMentionedEntityConnectionV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMentionedEntityData {
        var searchMentionedEntityConnectionV2: SearchMentionedEntityConnectionV2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the whole connection object into memory before ConnectionAdapter
                // parses it, so that adapter can rewind within it. toJson uses the same wrapping,
                // which keeps the written shape matching what is read.
                0 -> searchMentionedEntityConnectionV2 = ConnectionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing connection makes the !! throw instead of returning empty data.
        return SearchMentionedEntityData(
            searchMentionedEntityConnectionV2 = searchMentionedEntityConnectionV2!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMentionedEntityData) {
        writer.name("searchMentionedEntityConnectionV2")
        ConnectionAdapter.obj(true).toJson(writer, customScalarAdapters, value.searchMentionedEntityConnectionV2)
    }
}
