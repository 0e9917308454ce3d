/*
 * Converts an Edge2, which is a string id plus a NodeWithUserBot node, to and from a response
 * object. The node is handed to TypedNodeAdapter, which re-reads its own object after a rewind.
 * Both reading and writing wrap that adapter with obj(true).
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object IdNodeAdapter : Adapter<Edge2> {
    val RESPONSE_NAMES =  listOf("id", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
        var id: String? = null
        var node: NodeWithUserBot? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the node object and handles its braces, and that buffering is
                // what lets TypedNodeAdapter rewind within it.
                1 -> node = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id or node is missing, !! throws NullPointerException.
        return Edge2(
            id = id!!,
            node = node!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Edge2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
