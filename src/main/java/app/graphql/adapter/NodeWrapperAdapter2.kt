/*
 * Wraps a single "node" field as ConnectionEdge2, and TypenameIdNodeAdapter converts the inner
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ConnectionEdge2
import poe.graphql.ExploreBotsNode2

object NodeWrapperAdapter2: Adapter<ConnectionEdge2> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionEdge2 {
        var node: ExploreBotsNode2? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) wraps TypenameIdNodeAdapter in a buffered ObjectAdapter, so the whole
                // node object is read into memory first and the inner adapter may rewind over it.
                // A missing node fails at checkNotNull below.
                0 -> node = TypenameIdNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConnectionEdge2(
            node = checkNotNull(node)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionEdge2) {
        writer.name("node")
        TypenameIdNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
