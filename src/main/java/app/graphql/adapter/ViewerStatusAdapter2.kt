package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import poe.graphql.AccountDelete
import poe.graphql.Viewer2
import app.graphql.schema.BotStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Reads and writes AccountDelete as a JSON object with the fields viewer, status and
 * statusMessage.
 */
internal object ViewerStatusAdapter2: Adapter<AccountDelete> {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches below.
   */
  val RESPONSE_NAMES = listOf("viewer",
    "status",
    "statusMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDelete {
    var viewer: Viewer2? = null
    var status: BotStatus? = null
    var statusMessage: String? = null
    while(true) {
      // Any result outside 0..2 ends the loop, and the object is treated as finished.
      when (reader.selectName(RESPONSE_NAMES)) {
        // true selects buffered reading of the nested object, the counterpart of the
        // MapJsonWriter path in toJson.
        0 -> viewer = ObjectAdapter(TypenameIdUidAdapter, true).fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.nextString()!!
          // Values the schema doesn't know map to UNKNOWN__
          status = BotStatus.values().find { it.rawValue == rawValue } ?: BotStatus.UNKNOWN__
        }
        2 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; a missing one throws NullPointerException here.
    return AccountDelete(viewer!!, status!!, statusMessage!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountDelete,
  ) {
    writer.name("viewer")
    // A MapJsonWriter receives the object directly; any other writer gets it built in memory
    // and copied over whole.
    if (writer !is MapJsonWriter) {
      // Build the object in a buffer first, then copy it to the target writer
      val bufferedWriter = MapJsonWriter()
      bufferedWriter.beginObject()
      TypenameIdUidAdapter.toJson(bufferedWriter, customScalarAdapters, value.viewer)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      writer.writeAny(root)
    } else {
      writer.beginObject()
      TypenameIdUidAdapter.toJson(writer, customScalarAdapters, value.viewer)
      writer.endObject()
    }
    writer.name("status")
    // Written as the raw string, the reverse of the lookup in fromJson.
    writer.value(value.status.rawValue)
    writer.name("statusMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
  }
}
