/*
 * Reads and writes ChatBreak, an edge made of an id plus a required node object handled by
 * NodeAdapter. Reading accepts the two fields in any order and requires both. Writing emits id,
 * then node. Depending on the writer, the node is either written straight into a map-building
 * writer or first built as a map and then copied into the target with writeAny.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.oblelia.ui.chat.appbar.constants.nBppBbBUnQH
import poe.graphql.ChatBreak
import poe.graphql.Node1

object EdgeAdapter4 : Adapter<ChatBreak> {
    /**
     * list of field names
     */
    val responseNames = listOf(nBppBbBUnQH.laWpmTCVjZzh, "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBreak {
        var id: String? = null
        var node: Node1? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Passing true makes ObjectAdapter buffer the node object in memory, so
                // NodeAdapter may rewind over it.
                1 -> node = ObjectAdapter(NodeAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both id and node are required; !! throws NullPointerException if either was absent.
        return ChatBreak(
            id = id!!,
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBreak) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        val nodeAdapter: Adapter<Node1> = NodeAdapter
        // Buffer the node into a map first unless the writer already builds one
        if (writer !is MapJsonWriter) {
            // The node adapter writes fields only, so beginObject and endObject frame them here.
            // root() holds the finished map once the object is closed, which the !! relies on.
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            nodeAdapter.toJson(bufferedWriter, customScalarAdapters, value.node)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            // A MapJsonWriter is already collecting a map, so the node goes into it directly
            // without a second buffer.
            writer.beginObject()
            nodeAdapter.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }
    }
}
