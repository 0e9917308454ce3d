/*
 * Converts an edge made of an id and a node into NodeEdge and back. The node is read through a
 * buffered object adapter, obj(true). Writing reproduces the same buffering by hand: when the
 * target writer cannot take the node directly, the node is first built as an in-memory map and
 * then copied out. Both fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.obj
import poe.graphql.Node
import poe.graphql.NodeEdge

object IdNodeAdapter3: Adapter<NodeEdge> {
    val RESPONSE_NAMES = listOf("id", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeEdge {
        var id: String? = null
        var node: Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole node object in memory before BotNodeAdapter reads
                // it, in contrast to the unbuffered obj(false) used elsewhere.
                1 -> node = BotNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeEdge(id = id!!, node = node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeEdge) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        // Non-map writers get the node buffered into a map first, then written as a whole
        if (writer !is MapJsonWriter) {
            // The temporary MapJsonWriter needs its own beginObject/endObject so that root()
            // returns a complete map for this node alone.
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            BotNodeAdapter.toJson(bufferedWriter, customScalarAdapters, value.node)
            bufferedWriter.endObject()
            // root() is the map built above; writeAny streams it into the real writer as one
            // nested object under the "node" name already written.
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            BotNodeAdapter.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }
    }
}
