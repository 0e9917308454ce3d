/*
 * Converts a FolloweeBotEdge, which is an id plus a node handled by BotFragmentAdapter, to and
 * from JSON. On read, obj(true) buffers the node in memory before BotFragmentAdapter reads it. On
 * write, BotFragmentAdapter.toJson is called without obj(), so this code emits the braces around
 * the node's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.obj
import poe.graphql.FolloweeBotEdge
import poe.graphql.OnBotNode

object IdNodeWrapperAdapter: Adapter<FolloweeBotEdge>{
    private val RESPONSE_NAMES = listOf("id", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FolloweeBotEdge {
        var id: String? = null
        var node: OnBotNode? = null

        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = BotFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing id or node makes the !! throw NullPointerException.
        return FolloweeBotEdge(id!!, node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FolloweeBotEdge) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("node")
        val obj = BotFragmentAdapter
        // Writing into a MapJsonWriter allows the object to be nested directly after the name.
        if(writer is MapJsonWriter){
            writer.beginObject()
            obj.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }else{
            // For other writers, such as a streaming one, the node is first assembled in a
            // separate MapJsonWriter. Its root, the finished map, is then emitted with writeAny
            // right after the name "node".
            val buffered = MapJsonWriter()
            buffered.apply {
                beginObject()
                obj.toJson(buffered, customScalarAdapters, value.node)
                endObject()
            }
            writer.writeAny(buffered.root()!!)
        }
    }
}
