/*
 * Maps a default bot object, made of an id and a display name, both required strings, between JSON
 * and DefaultBotObject6. fromJson reads the fields by their index in RESPONSE_NAMES until
 * selectName gives any other result. toJson writes only the two fields and leaves the enclosing
 * braces to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBotObject6

object IdDisplayNameAdapter2 : Adapter<DefaultBotObject6> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject6 {
    var id: String? = null
    var displayName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is missing, !! throws NullPointerException, so partial objects are rejected.
    return DefaultBotObject6(
      id = id!!,
      displayName = displayName!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject6) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }

  val RESPONSE_NAMES = listOf("id", "displayName")
}
