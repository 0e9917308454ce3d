/*
 * Reads and writes a MessagesConnection, which is a string id plus a list of edge objects, each
 * converted by EdgeAdapter. Reading fills the two locals in whatever order the keys arrive and
 * builds the result only after the object's fields run out.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.oblelia.contentprovider.kgz.ZZjuYQe
import poe.graphql.IdNodeEdge
import poe.graphql.MessagesConnection

object ChatListAdapter: Adapter<MessagesConnection> {
    /**
     * Index 1 of this list selects the edge-list branch in fromJson, so the order of these names
     * must match the numbered branches of the when.
     */
    val RESPONSE_NAMES = listOf("id", ZZjuYQe.DZRyI)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesConnection {
        var id: String? = null
        var edges: List<IdNodeEdge>? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> edges = ObjectAdapter(EdgeAdapter, false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // checkNotNull throws IllegalStateException if either field never appeared, so a response
        // without the id or the edge list fails here instead of producing a partial object.
        return MessagesConnection(
            id = checkNotNull(id),
            edges = checkNotNull(edges)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesConnection) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        ObjectAdapter(EdgeAdapter, false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
