/*
 * Converts an edge that carries an id and a node to and from MessageEdge, and BotIdentityAdapter
 * handles the node.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatMemberNode
import poe.graphql.MessageEdge

object EdgeAdapter2: Adapter<MessageEdge> {
    val RESPONSE_NAMES = listOf("id", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageEdge {
        var id: String? = null
        var node: ChatMemberNode? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag reads the whole node object into memory before BotIdentityAdapter
                // sees it, so that adapter can rewind within it. toJson builds the same wrapper
                // for writing.
                1 -> node = ObjectAdapter(BotIdentityAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so a missing id or node makes checkNotNull throw
        // IllegalStateException.
        return MessageEdge(
            id = checkNotNull(id),
            node = checkNotNull(node)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageEdge) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        ObjectAdapter(BotIdentityAdapter, true).toJson(writer, customScalarAdapters, value.node)
    }
}
