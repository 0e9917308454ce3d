/*
 * Reads and writes a user object with a string id, a big-integer uid and an optional profile photo
 * URL. In both directions the uid is converted by the adapter that customScalarAdapters returns
 * for BigIntScalarType.type. The id and uid are required.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser3

object UserAdapter : Adapter<PoeUser3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser3 {
    var __id: String? = null
    var __uid: Long? = null
    var __profilePhotoUrl: String? = null
    // The loop stops at the first selectName result outside 0..2. Fields may come in any order,
    // and a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> __uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long?
        2 -> __profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return PoeUser3(
      id = __id!!,
      uid = __uid!!,
      profilePhotoUrl = __profilePhotoUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PoeUser3) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("uid")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    // The JSON key uses the URL capitalization from RESPONSE_NAMES, while the Kotlin property is
    // named profilePhotoUrl.
    writer.name("profilePhotoURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "uid",
    "profilePhotoURL"
  )
}
