/*
 * Converts the data object holding one "searchEntityConnection" field to and from
 * SearchEntityConnectionData, with MessageConnectionAdapter handling the nested object. Both
 * directions wrap that adapter in a buffered object adapter, which opens and closes the object
 * itself.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SearchEntityConnection
import poe.graphql.SearchEntityConnectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object SearchEntityConnectionAdapter : Adapter<SearchEntityConnectionData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEntityConnectionData {
        var searchEntityConnection: SearchEntityConnection? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) wraps MessageConnectionAdapter in a buffered ObjectAdapter that reads the
            // nested object into memory first, which lets readers inside it rewind. A new wrapper
            // is built on each pass.
            searchEntityConnection = MessageConnectionAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // An absent field leaves the variable null, and the !! throws.
        return SearchEntityConnectionData(searchEntityConnection = searchEntityConnection!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchEntityConnectionData) {
        writer.name(name = "searchEntityConnection")
        // The buffered wrapper also writes the object boundaries, so no beginObject or endObject
        // is needed here.
        MessageConnectionAdapter.obj(true).toJson(writer, customScalarAdapters, value.searchEntityConnection)
    }
    private val RESPONSE_NAMES = listOf("searchEntityConnection")
}
