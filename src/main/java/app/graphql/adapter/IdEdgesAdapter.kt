/*
 * Converts a chat-list message connection between JSON and MessagesConnection2. fromJson accepts
 * the id and edges keys in any order and passes each edge to EdgeAdapter3. toJson always writes id
 * first, then edges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import poe.graphql.MessagesConnection2
import poe.graphql.NodeEdge2

/**
 * A chat's last messages in the chat list: the connection id and its edges, each read by
 * EdgeAdapter3. Both are required. Writes only the fields; the caller supplies the braces.
 */
object IdEdgesAdapter : Adapter<MessagesConnection2> {
    /**
     * Order matters here: in fromJson's when, index 0 is read as id and index 1 as edges.
     */
    val RESPONSE_NAMES = listOf("id", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesConnection2 {
        var id: String? = null
        var edges: List<NodeEdge2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // ObjectAdapter, unbuffered, consumes the braces around each list element, so
                // EdgeAdapter3 handles only that edge's fields.
                1 -> edges = ObjectAdapter(EdgeAdapter3, false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its variable null, and checkNotNull then throws
        // IllegalStateException.
        return MessagesConnection2(id = checkNotNull(id), edges = checkNotNull(edges))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesConnection2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("edges")
        ObjectAdapter(EdgeAdapter3, false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
