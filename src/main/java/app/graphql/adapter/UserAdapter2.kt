/*
 * Converts a user object with id, uid and handle to User6 and back. id and uid are required, while
 * handle may be null.
 */
package app.graphql.adapter

import app.graphql.User6
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter2 : Adapter<User6> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User6 {
    var id: String? = null
    var uid: Long? = null
    var handle: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // uid is a Long decoded by the adapter that customScalarAdapters returns for
        // BigIntScalarType.type. toJson looks up the same adapter, so the value goes through one
        // conversion both ways.
        1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        2 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are named, so listing uid before id here is harmless. A missing id or uid
    // still makes the matching !! throw.
    return User6(
      uid = uid!!,
      id = id!!,
      handle = handle,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User6) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("uid")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    writer.name("handle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }

  val RESPONSE_NAMES = listOf("id", "uid", "handle")
}
