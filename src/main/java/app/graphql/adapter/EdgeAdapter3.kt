/*
 * Reads and writes an edge with a string id and a node decoded by IdNodeAdapter6. The node is
 * handled as a buffered object. On reading, ObjectAdapter with buffered set to true loads it into
 * memory first, so nested adapters can rewind over it. On writing, the node is first built as an
 * in-memory map and then emitted, and the id always comes before the node.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import poe.graphql.NodeChatListMessage
import poe.graphql.NodeEdge2
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object EdgeAdapter3 : Adapter<NodeEdge2> {
    val responseFields = listOf("id", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeEdge2 {
        var id: String? = null ; var node: NodeChatListMessage? = null
        loop@ while (true) {
            when (reader.selectName(responseFields)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering is what allows IdNodeAdapter6, or any adapter it calls, to rewind the
                // reader within this node.
                1 -> node = ObjectAdapter(IdNodeAdapter6, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so a missing one throws NullPointerException.
        return NodeEdge2(id!!, node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeEdge2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        val nodeAdapter = IdNodeAdapter6
        val node = value.node
        // A MapJsonWriter already builds an in-memory value, so the node is written straight
        // into it.
        if (writer is MapJsonWriter) {
            writer.beginObject()
            nodeAdapter.toJson(writer, customScalarAdapters, node)
            writer.endObject()
        } else {
            // Write the node into a buffer first, then copy the buffered value out
            val buffered = MapJsonWriter()
            buffered.beginObject()
            nodeAdapter.toJson(buffered, customScalarAdapters, node)
            buffered.endObject()
            // root() is set once the outer object has been closed, so the !! holds here.
            val json = buffered.root()!!
            // writeAny walks the buffered map and emits it as an ordinary nested JSON object on
            // the real writer.
            writer.writeAny(json)
        }
    }
}
