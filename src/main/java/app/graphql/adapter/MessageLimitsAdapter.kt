package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import poe.graphql.BotInfo
import poe.graphql.MessagePointLimitWithId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Reads and writes BotInfo as an object with a string id and a required messagePointLimit object.
 */
internal object MessageLimitsAdapter: Adapter<BotInfo> {
  /**
   * Index order here drives the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("id",
    "messagePointLimit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotInfo {
    var id: String? = null
    var messagePointLimit: MessagePointLimitWithId? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // true selects buffered reading of the nested object, the counterpart of the
        // MapJsonWriter path in toJson.
        1 -> messagePointLimit = ObjectAdapter(TypenameIdAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing one throws NullPointerException.
    return BotInfo(id!!, messagePointLimit!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BotInfo,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("messagePointLimit")
    // A MapJsonWriter receives the object directly; any other writer gets a copy of the
    // buffered result.
    if (writer !is MapJsonWriter) {
      // Build the object in a buffer first, then copy it to the target writer
      val bufferedWriter = MapJsonWriter()
      bufferedWriter.beginObject()
      TypenameIdAdapter.toJson(bufferedWriter, customScalarAdapters, value.messagePointLimit)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      writer.writeAny(root)
    } else {
      writer.beginObject()
      TypenameIdAdapter.toJson(writer, customScalarAdapters, value.messagePointLimit)
      writer.endObject()
    }
  }
}
