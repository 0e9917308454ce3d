package app.graphql.adapter

import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter2
import app.util.JsonUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.IdNodeEdge
import poe.graphql.MessageNode

object EdgeAdapter : Adapter<IdNodeEdge> {
    val RESPONSE_NAMES = listOf("id", "node")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: IdNodeEdge) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("node")
        // TypenameIdFragmentAdapter is only ever given a BufferedJsonWriter. The caller's writer
        // is reused if it is one. Otherwise a fresh one is filled and its root is copied raw as
        // the value of "node".
        if (writer is BufferedJsonWriter) {
            writer.beginObject()
            TypenameIdFragmentAdapter.toJson(writer, customScalarAdapters, value.node)
            writer.endObject()
        } else {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypenameIdFragmentAdapter.toJson(bufferedWriter, customScalarAdapters, value.node)
            bufferedWriter.endObject()
            val rewriteJson = bufferedWriter.root
            JsonUtils.writeRaw(writer, rewriteJson)

        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdNodeEdge {
        var node: MessageNode? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Buffering is enabled here, the read-side counterpart of the BufferedJsonWriter
                // path in toJson.
                1 -> node = ObjectAdapter(TypenameIdFragmentAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and node are required, and either one missing throws NullPointerException.
        return IdNodeEdge(id!!, node!!)
    }
}
