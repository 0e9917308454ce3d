/*
 * Converts a created-bots connection between JSON and CreatedBotsConnection, with a required id, a
 * required list of edges and required page info. Edge2 is imported under the alias IdNode, and
 * each edge goes through IdNodeAdapter without buffering.
 */
package app.chat

import app.chat.Edge2 as IdNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a connection of created bots with its edges and page info.
 */
object PageConnectionAdapter : Adapter<CreatedBotsConnection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBotsConnection {
    var id: String? = null
    var edges: List<IdNode>? = null
    var pageInfo: PageInfo? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // IdNodeAdapter reads each array element as an object through obj() with buffering off.
        1 -> edges = IdNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each bare !! throws on a missing field and smart-casts the local for the constructor.
    id!!
    edges!!

    pageInfo!!
    return CreatedBotsConnection(
      id = id,
      edges = edges,
      pageInfo = pageInfo,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatedBotsConnection,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("edges")
    IdNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)

    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)

  }

  /**
   * selectName indexes into this list, so 0 is id, 1 is edges and 2 is pageInfo.
   */
  val fieldNames = listOf("id", "edges", "pageInfo")
}
