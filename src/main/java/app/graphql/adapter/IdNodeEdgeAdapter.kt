/*
 * Reads and writes Edge2, an object holding an id string and a node that TypedIdAdapter4 handles.
 * On read, the node is buffered by obj(true) before that adapter sees it. On write, the adapter's
 * toJson is called directly, and this code adds the node's braces itself, either straight into a
 * MapJsonWriter or by building the node separately first.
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
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import poe.graphql.Edge2
import app.graphql.adapter.TypedIdAdapter4 as TypedIdAdapter
import poe.graphql.UserBot

object IdNodeEdgeAdapter: Adapter<Edge2> {
    /**
     * The second name is taken from a field of another class; index 1 matches whatever string that
     * field holds.
     */
    private val RESPONSE_NAMES = listOf("id", oVtVTufBGmB.gMNPSHSuDqnt)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
        var id: String? = null
        var node: UserBot? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = TypedIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both id and node must have been read; otherwise the !! throws NullPointerException.
        return Edge2(id!!, node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("node")
        val obj = TypedIdAdapter
        // A MapJsonWriter can take the nested object in place, so the node is written between
        // beginObject and endObject directly.
        if(writer is MapJsonWriter){
            writer.beginObject()
            obj.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        }else{
            // Any other writer gets the node built as a map in a fresh MapJsonWriter and then
            // copied in one go by writeAny. root() is non-null because beginObject and endObject
            // have just produced an object.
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
