/*
 * Converts a chat's default bot between JSON and DefaultBotObject2, reading and writing id and
 * displayName as plain strings inside the object the caller opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject2

/** Reads and writes a chat's defaultBotObject (id and displayName), for ChatDefaultBotAdapter2. */
object DefaultBotObject2Adapter : Adapter<DefaultBotObject2> {
  val RESPONSE_NAMES = listOf("id", "displayName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject2 {
    var id: String? = null
    var displayName: String? = null
    while (true) {
      // Fields may arrive in either order; the loop stops at the first selectName result other
      // than 0 or 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and a missing one throws a NullPointerException here.
    return DefaultBotObject2(id = id!!, displayName = displayName!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
