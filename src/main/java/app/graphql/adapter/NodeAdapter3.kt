/*
 * Reads and writes NodeOnlyEdge, an edge whose only field is node. The node goes through
 * BaseMessageNodeAdapter, imported under the alias TypenameIdAdapter. That adapter is wrapped by
 * obj(true), which buffers the nested object in memory on read, so the inner adapter is given a
 * reader over a complete object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.BaseMessageNode
import poe.graphql.NodeOnlyEdge
import app.graphql.adapter.BaseMessageNodeAdapter as TypenameIdAdapter

object NodeAdapter3: Adapter<NodeOnlyEdge> {
    val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeOnlyEdge {
        var node: BaseMessageNode? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> node = TypenameIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a node field, the !! throws NullPointerException.
        return NodeOnlyEdge(node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeOnlyEdge) {
        writer.name("node")
        TypenameIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
