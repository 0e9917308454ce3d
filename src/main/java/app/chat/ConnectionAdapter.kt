/*
 * Converts an AvailableBotsConnection to and from a JSON object with an id string and an edges
 * array whose items EdgeAdapter handles. Both fields are required, so a missing one makes fromJson
 * throw through !!.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object ConnectionAdapter : Adapter<AvailableBotsConnection> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "edges")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableBotsConnection,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("edges")
    // ObjectAdapter opens and closes each item's JSON object around EdgeAdapter, with buffering
    // turned off. list() writes them as an array of non-null items.
    ObjectAdapter(EdgeAdapter, false).list().toJson(writer, customScalarAdapters, value.edges)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableBotsConnection {
    var id: String? = null
    var edges: List<app.chat.Edge>? = null
    // A repeated name overwrites the earlier value, and any index other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> edges = ObjectAdapter(EdgeAdapter, false).list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return AvailableBotsConnection(
      id = id!!,
      edges = edges!!
    )
  }
}
