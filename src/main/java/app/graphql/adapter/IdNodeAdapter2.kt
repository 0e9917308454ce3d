/*
 * Converts an Edge, made of an id and a node object, to and from JSON, with BotAdapter handling
 * the node. Reading goes through a buffered ObjectAdapter. Writing does the same buffering by
 * hand, so both directions treat the node as a whole object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Edge
import poe.graphql.ExploreBotsNode
object IdNodeAdapter2 : Adapter<Edge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var __id: String? = null
    var __node: ExploreBotsNode? = null
    // Keys are matched by their index in RESPONSE_NAMES, and any other result ends the loop. A
    // missing id or node then throws at the !! checks.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> __node = ObjectAdapter(BotAdapter, true).fromJson(reader, customScalarAdapters) as ExploreBotsNode?
        else -> break
      }
    }
    return Edge(
      id = __id!!,
      node = __node!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Edge) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("node")
    // BotAdapter is called directly, so beginObject and endObject below supply the node's braces.
    val _value = BotAdapter
    // Other writers get the object buffered into a map first, then written as a whole.
    if (writer !is MapJsonWriter) {
      val writeToWriter = MapJsonWriter()
      writeToWriter.beginObject()
      _value.toJson(writeToWriter, customScalarAdapters, value.node)
      writeToWriter.endObject()
      // root() returns the finished map, and writeAny emits it into the original writer as one
      // nested value.
      val o1 = writeToWriter.root()!!
      writer.writeAny(o1)
    } else {
      // A MapJsonWriter takes the fields directly, so no second copy is made.
      writer.beginObject()
      _value.toJson(writer, customScalarAdapters, value.node)
      writer.endObject()
    }
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "node"
  )
}
