/*
 * Converts between JSON and Edge, pairing a required string id with a required node. The node goes
 * through TypedIdBotFragmentAdapter wrapped with buffering, both when reading and when writing.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<Edge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var edgeId: String? = null
    var node: Node? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> edgeId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = TypedIdBotFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These throw if id or node was missing, and the bare expressions also smart-cast both locals
    // to non-null.
    edgeId!!
    node!!
    return Edge(
      id = edgeId,
      node = node,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Edge) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("node")
    TypedIdBotFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }

  /**
   * The order gives the indexes 0 and 1 that fromJson matches.
   */
  val fieldNames = listOf("id", "node")
}
