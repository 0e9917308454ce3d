/*
 * Converts a user object with a required id and an optional bio to User5 and back.
 */
package app.graphql.adapter

import app.graphql.User5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter : Adapter<User5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User5 {
    var id: String? = null
    var bio: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // bio may be JSON null or absent. Either way the local stays null and User5 gets null,
        // unlike id, whose !! below throws.
        1 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return User5(
      id = id!!,
      bio = bio,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User5) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("bio")
    // A null bio is written as JSON null rather than left out, so the name bio is always present
    // in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
  }

  val RESPONSE_NAMES = listOf("id", "bio")
}
