/*
 * Reads and writes the required "searchMentionedEntityConnection" field, passing the connection
 * object to ConnectionAdapter4 and wrapping it in SearchMentionedEntityConnectionData. The
 * connection goes through the buffered object adapter on both read and write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.SearchMentionedEntityConnection
import poe.graphql.SearchMentionedEntityConnectionData

object SearchMentionedEntityConnectionAdapter2 :
    Adapter<SearchMentionedEntityConnectionData> {
    private val RESPONSE_NAMES = listOf(
        "searchMentionedEntityConnection",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchMentionedEntityConnectionData {
        var searchMentionedEntityConnection: SearchMentionedEntityConnection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole connection object, which the inner adapter needs if
                // it rewinds to read fragments from it.
                0 -> searchMentionedEntityConnection = ConnectionAdapter4.obj(
                    true
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking the field throws here through !!, the same rule that applies to the
        // other required single-field wrappers.
        return SearchMentionedEntityConnectionData(searchMentionedEntityConnection!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchMentionedEntityConnectionData
    ) {
        writer.name("searchMentionedEntityConnection")
            .apply {
                // Writes the key, then writes the object into the same writer that the name call
                // returned.
                ConnectionAdapter4.obj(
                    true
                ).toJson(this, customScalarAdapters, value.searchMentionedEntityConnection)
            }
    }
}
