/*
 * Converts a flat object with a required id and displayName to and from DefaultBotObject7, reading
 * and writing both as plain strings with no nested objects.
 */
package app.graphql.adapter

import poe.graphql.DefaultBotObject7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NamedUserAdapter: Adapter<DefaultBotObject7> {
  val RESPONSE_NAMES = listOf("id",
    "displayName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject7 {
    var id: String? = null
    var displayName: String? = null
    // Keys may arrive in any order; keys not listed are skipped by selectName and the loop ends
    // when the object does.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either is absent, the matching !! throws NullPointerException.
    return DefaultBotObject7(id!!, displayName!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultBotObject7,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    // Output always puts id before displayName, whatever order the input had.
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
