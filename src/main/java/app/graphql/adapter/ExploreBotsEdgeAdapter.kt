/*
 * Converts one explore-bots edge, whose single node field is read and written through BotAdapter
 * as a buffered object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ExploreBotsNode
import poe.graphql.NodeWrapper2

/** An edge of exploreBotsConnection (TypenameEdgesAdapter): its node, read by BotAdapter. */
object ExploreBotsEdgeAdapter : Adapter<NodeWrapper2> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWrapper2 {
        var node: ExploreBotsNode? = null
        // The loop runs while selectName finds node; if node appears twice, the last one read
        // wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) node = BotAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // A missing node throws a NullPointerException at node!!.
        return NodeWrapper2(node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeWrapper2) {
        writer.name("node")
        BotAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
