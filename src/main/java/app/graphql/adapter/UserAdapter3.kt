package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser7

/** The viewer's poeUser { id uid fullName } of MultiplayerNUXSetNameMutation. */
object UserAdapter3 : Adapter<PoeUser7> {
  val RESPONSE_NAMES = listOf("id", "uid", "fullName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser7 {
    var id: String? = null
    var uid: Long? = null
    var fullName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PoeUser7(id!!, uid!!, fullName)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser7) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("uid")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
