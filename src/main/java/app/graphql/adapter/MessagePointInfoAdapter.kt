/*
 * Converts a viewer object carrying an id and an optional messagePointInfo object into Viewer12
 * and back. The nested object goes through IdNodeAdapter, buffered and made nullable, so only id
 * is mandatory.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Viewer12
import poe.graphql.MessagePointInfo4

object MessagePointInfoAdapter : Adapter<Viewer12> {
  val RESPONSE_NAMES = listOf("id", "messagePointInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer12 {
    var _id: String? = null
    var _messagePointInfo: MessagePointInfo4? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null instead of passing it to IdNodeAdapter,
        // and obj(true) buffers the nested object before IdNodeAdapter reads it.
        1 -> _messagePointInfo = IdNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // messagePointInfo is passed without !!, so a missing or null field gives Viewer12 a null
    // value, while a missing id throws.
    return Viewer12(
        _id!!,
        _messagePointInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer12) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("messagePointInfo")
    IdNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.messagePointInfo)
  }

}
