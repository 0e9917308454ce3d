package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Edge6
import poe.graphql.Node4

/**
 * Adapter for Edge6. Its node is handled in buffered form both when reading and when writing.
 */
class NodeEdgeAdapter2 : Adapter<Edge6> {
    companion object {
        val Instance = NodeEdgeAdapter2()
        val fieldNames = listOf("id", "node")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge6) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        val adapter = NodeAdapter2
        val node = value.node
        // A MapJsonWriter already builds the tree in memory, so the node can go straight in.
        // Any other writer gets the node built as a tree first and then copied over with writeAny.
        if (writer !is MapJsonWriter) {
            // The node is first written into a buffer, then copied into the target writer.
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            adapter.toJson(bufferedWriter, customScalarAdapters, node)
            bufferedWriter.endObject()
            // root() holds the completed object after endObject; `!!` throws if nothing was
            // written.
            val root = bufferedWriter.root()!!
            writer.writeAny(root)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, node)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge6 {
        var id: String? = null
        var node: Node4? = null
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The flag true buffers the whole node before parsing, so the node adapter can
                // rewind within it.
                1 -> node = ObjectAdapter(NodeAdapter2, true)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Edge6(
            id = id!!,
            node = node!!,
        )
    }
}
