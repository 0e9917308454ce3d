/*
 * Converts a connection with an id and a list of edges into AvailableBotsConnection and back. Each
 * edge is handled by NodeIdAdapter wrapped with obj(false) and list(). The same wrapping is used
 * in both directions, so one edge is always one nested JSON object inside the array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import poe.graphql.AvailableBotsConnection
import poe.graphql.NodeEdge
import poe.graphql.ConnectionEdge

object EdgesAdapter: Adapter<AvailableBotsConnection> {
    val RESPONSE_NAMES = listOf("id", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableBotsConnection {
        var id: String? = null
        var edges: List<ConnectionEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Adapters compose from the inside out: NodeIdAdapter reads the fields, obj(false)
                // consumes the braces of each edge, and list() iterates the array, so
                // [{...},{...}] becomes two ConnectionEdge values.
                1 -> edges = NodeIdAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AvailableBotsConnection(id = id!!, edges = edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableBotsConnection) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        // The adapter chain is rebuilt on every call, so no wrapper instance is shared between
        // calls.
        NodeIdAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
