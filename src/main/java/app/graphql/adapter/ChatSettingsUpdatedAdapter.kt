/*
 * Reads and writes the payload holding a single chatSettingsUpdated object, with
 * ContextSettingsAdapter handling that object's fields in both directions.
 */
package app.graphql.adapter

import poe.graphql.ChatSettingsUpdated
import poe.graphql.ChatSettingsUpdatedData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChatSettingsUpdatedAdapter: Adapter<ChatSettingsUpdatedData> {
  val RESPONSE_NAMES = listOf("chatSettingsUpdated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSettingsUpdatedData {
    var chatSettingsUpdated: ChatSettingsUpdated? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter consumes the nested object's braces around ContextSettingsAdapter; false
        // reads it straight from the stream without buffering.
        0 -> chatSettingsUpdated =
            ObjectAdapter(ContextSettingsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the chatSettingsUpdated key never appears, the variable stays null and the !! throws
    // NullPointerException.
    return ChatSettingsUpdatedData(chatSettingsUpdated!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatSettingsUpdatedData,
  ) {
    writer.name("chatSettingsUpdated")
    // These explicit braces do on the write side what ObjectAdapter does in fromJson, so the
    // nested object is framed the same way both ways.
    writer.beginObject()
    ContextSettingsAdapter.toJson(writer, customScalarAdapters, value.chatSettingsUpdated)
    writer.endObject()
  }
}
