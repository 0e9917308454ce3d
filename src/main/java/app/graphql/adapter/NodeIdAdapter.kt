/*
 * Converts one connection edge, an id string plus a required node object, into ConnectionEdge and
 * back. On read, EntityRefAdapter receives the node through a buffered ObjectAdapter. On write,
 * the same buffering is done by hand, so EntityRefAdapter is always given a MapJsonWriter: either
 * the caller's own writer or a temporary one.
 */
package app.graphql.adapter

import poe.graphql.BotFragmentNode
import poe.graphql.ConnectionEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny

object NodeIdAdapter : Adapter<ConnectionEdge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionEdge {
        var id: kotlin.String? = null
        var node: BotFragmentNode? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffered, so EntityRefAdapter reads from an in-memory copy of the node and can
                // rewind over it.
                1 -> node = ObjectAdapter(EntityRefAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; either one missing throws NullPointerException.
        return ConnectionEdge(id = id!!, node = node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionEdge) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
            // inlined ObjectAdapter(EntityRefAdapter, buffered = true).toJson
            val adapter = EntityRefAdapter
            // A MapJsonWriter already collects into memory, so the node can be written into it
            // directly with no extra buffer.
            val isBuffered = writer is MapJsonWriter

            val data = value.node

            if (isBuffered) {
                writer.beginObject()
                adapter.toJson(writer, customScalarAdapters, data)
                writer.endObject()
            } else {
                // For a streaming writer, the node is first built in a separate MapJsonWriter.
                // Once endObject has run, its root holds the finished map, and writeAny streams
                // that map into the real writer.
                val buffer = MapJsonWriter().apply {
                    beginObject()
                    adapter.toJson(this, customScalarAdapters, data)
                    endObject()
                }
                writer.writeAny(buffer.root()!!)
            }

    }

    val RESPONSE_NAMES = listOf(
        "id",
        "node",
    )
}
