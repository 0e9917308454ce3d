/*
 * Reads and writes a payload with one optional message field, whose object is handled by
 * TypedRecordWithExtraAdapter.
 */
package app.graphql.adapter

import poe.graphql.Message2
import poe.graphql.MessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MessageAdapter3: Adapter<MessageData> {
  val RESPONSE_NAMES = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageData {
    var message: Message2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps the record adapter in a buffered object adapter, and nullable() lets a
        // JSON null through as a null message.
        0 -> message = TypedRecordWithExtraAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // message stays null both when the key is absent and when its value is null; neither case
    // raises an error.
    return MessageData(message)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageData,
  ) {
    writer.name("message")
    // Writing uses the same nullable buffered wrapper, so a null message is written as JSON null.
    TypedRecordWithExtraAdapter.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.message)
  }
}
