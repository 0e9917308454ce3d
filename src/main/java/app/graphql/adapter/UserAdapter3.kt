/*
 * Converts a user object with a string id, a BigInt uid held as Long and an optional fullName. The
 * uid goes through whatever adapter customScalarAdapters has registered for BigIntScalarType, in
 * both directions, so the uid's JSON form depends on that registration.
 */
package app.graphql.adapter

import poe.graphql.PoeUser7 as User7
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserAdapter3: Adapter<User7> {
  val RESPONSE_NAMES = listOf("id",
    "uid",
    "fullName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User7 {
    var id: String? = null
    var uid: Long? = null
    var fullName: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scalar adapter is looked up on each read; the same lookup in toJson keeps reading
        // and writing on one encoding.
        1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        // A null or missing fullName both end as null.
        2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and uid are required; if either is absent, its !! throws NullPointerException.
    return User7(id!!, uid!!, fullName)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User7,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("uid")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    writer.name("fullName")
    // A null fullName is written as JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
