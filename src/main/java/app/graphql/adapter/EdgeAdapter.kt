package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.JsonUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.IdNodeEdge
import poe.graphql.MessageNode

object EdgeAdapter : Adapter<IdNodeEdge> {
    val RESPONSE_NAMES = listOf("id", "node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdNodeEdge) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        // TypenameIdFragmentAdapter is only ever given a MapJsonWriter. The caller's writer
        // is reused if it is one. Otherwise a fresh one is filled and its root is copied raw as
        // the value of "node".
        if (writer is MapJsonWriter) {
            writer.beginObject()
            TypenameIdFragmentAdapter.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        } else {
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            TypenameIdFragmentAdapter.toJson(bufferedWriter, customScalarAdapters, value.node)
            bufferedWriter.endObject()
            val rewriteJson = bufferedWriter.root()
            writer.writeAny(rewriteJson)

        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdNodeEdge {
        var node: MessageNode? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering is enabled here, the read-side counterpart of the MapJsonWriter
                // path in toJson.
                1 -> node = ObjectAdapter(TypenameIdFragmentAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and node are required, and either one missing throws NullPointerException.
        return IdNodeEdge(id!!, node!!)
    }
}
