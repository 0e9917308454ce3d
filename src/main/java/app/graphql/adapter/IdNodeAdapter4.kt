/*
 * Decodes an edge object with a string id and a required node into Edge3 and writes the same two
 * fields back. The node goes to ChatParticipantAdapter.Instance inside a buffered object adapter.
 */
package app.graphql.adapter

import app.constants4.StringConstants
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Edge3
import poe.graphql.NodeData

@Suppress("NAME_SHADOWING") object IdNodeAdapter4 : Adapter<Edge3> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : Edge3 {
    var id : String? = null
    var node : NodeData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Index 1 is the name held in StringConstants.NodeKey, the second entry of RESPONSE_NAMES.
        1 -> node = ChatParticipantAdapter.Instance.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a missing id or node makes !! throw NullPointerException.
    return Edge3(id!!, node!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : Edge3) {
    run {
      val _v0 = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.node
      writer.name("node")
      ChatParticipantAdapter.Instance.obj(true).toJson(writer, customScalarAdapters, _v0)
    }
  }

  val RESPONSE_NAMES = listOf("id", StringConstants.NodeKey)

}
