/*
 * Maps an edge object with an id string and a required node to Edge4, and hands the node to
 * ChatAdapter7. When reading, a buffered ObjectAdapter wraps the node so that ChatAdapter7
 * receives an in-memory copy of the node object. When writing, the same buffering is done by hand:
 * the node is rendered into a MapJsonWriter and then emitted as a whole, unless the target writer
 * is already map-based.
 */
package app.graphql.adapter

import poe.graphql.Edge4
import poe.graphql.Node3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny

object IdNodeAdapter5 : Adapter<Edge4> {
    val RESPONSE_NAMES = listOf("id", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge4 {
        var id: String? = null
        var node: Node3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // With buffered = true, the whole node object is read into memory before
                // ChatAdapter7 parses it, which lets that adapter rewind over the node.
                1 -> node = ObjectAdapter(ChatAdapter7, buffered = true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must be present, or !! throws NullPointerException.
        return Edge4(id = id!!, node = node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("node")
        ChatAdapter7.let { adapter ->
            // The node is buffered into a map first unless the writer already builds one
            if (writer !is MapJsonWriter) {
                val nodeBuffer = MapJsonWriter().apply {
                    beginObject()
                    adapter.toJson(this, customScalarAdapters, value.node)
                    endObject()
                }

                // root() returns the map built between beginObject and endObject, and writeAny
                // emits that map as a single JSON value.
                writer.writeAny(nodeBuffer.root()!!)
            } else {
                writer.beginObject()
                adapter.toJson(writer, customScalarAdapters, value.node)
                writer.endObject()
            }
        }
    }
}
