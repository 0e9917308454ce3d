/*
 * Reads and writes an object made of a string id and a node, with the node handed to
 * IdentifiedNodeAdapter through a buffered obj(true) wrapper. Writing always emits id before node.
 * Reading accepts the two fields in either order, because selectName matches each name to its
 * index in RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageWithNode
import poe.graphql.NodeWithMessageFragment

object NodeEdgeAdapter: Adapter<MessageWithNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageWithNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        IdentifiedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageWithNode {
        var id: String? = null
        var node: NodeWithMessageFragment? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole node object before IdentifiedNodeAdapter reads it,
                // which lets that adapter go back over the node's fields.
                1 -> node = IdentifiedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and either one missing makes its !! throw.
        return MessageWithNode(
            id = id!!,
            node = node!!
        )
    }
}
