/*
 * Maps SetDefaultBot, imported under that alias from PoeSetDefaultBot, between JSON and Kotlin. It
 * holds a status enum and a required viewer object, which is read and written through
 * DefaultBotAdapter.
 */
package app.graphql.adapter

import poe.graphql.PoeSetDefaultBot as SetDefaultBot
import poe.graphql.ViewerDefaultBot
import app.graphql.schema.SetDefaultBotStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusViewerAdapter3 : Adapter<SetDefaultBot> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBot {
    var status: SetDefaultBotStatus? = null
    var viewer: ViewerDefaultBot? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // An unknown status string falls back to UNKNOWN__ rather than throwing.
          status = SetDefaultBotStatus.values().firstOrNull { it.rawValue == rawValue }
            ?: SetDefaultBotStatus.UNKNOWN__
        }
        // The nested viewer is wrapped by ObjectAdapter on read and by explicit beginObject and
        // endObject on write. DefaultBotAdapter therefore only ever handles the inside of the
        // object.
        1 -> viewer = ObjectAdapter(DefaultBotAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SetDefaultBot(
      status = status!!,
      viewer = viewer!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDefaultBot) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("viewer")
    writer.beginObject()
    DefaultBotAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("status", "viewer")
}
