/*
 * Reads and writes Edge5: an id plus a required node parsed by TypedEntityAdapter. fromJson takes
 * the fields in any order and requires both. toJson writes id, then node. The node goes straight
 * into a writer that already builds a map; for any other writer it is first built as a map and
 * then copied across with writeAny.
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
import poe.graphql.Edge5
import poe.graphql.UserBotNode

object NodeEdgeAdapter4 : Adapter<Edge5> {
    /**
     * list of field names
     */
    val responseNames = listOf("id", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge5 {
        var id: String? = null
        var node: UserBotNode? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // true asks ObjectAdapter to buffer the node object, so TypedEntityAdapter can
                // rewind over it if it needs to.
                1 -> node = ObjectAdapter(TypedEntityAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must be present, or !! throws NullPointerException.
        return Edge5(
            id = id!!,
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge5) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        val nodeAdapter: Adapter<UserBotNode> = TypedEntityAdapter
        // Buffer the node into a map first unless the writer already builds one
        if (writer !is MapJsonWriter) {
            // TypedEntityAdapter only writes fields, so this code opens and closes the object
            // around it. root() is non-null after endObject, which the !! assumes.
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            nodeAdapter.toJson(bufferedWriter, customScalarAdapters, value.node)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            // Here the target is already a map builder, so buffering would only copy the same map
            // twice.
            writer.beginObject()
            nodeAdapter.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }
    }
}
