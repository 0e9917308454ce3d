/*
 * Reads and writes a payload with one required messageCancelled object handled by
 * TypedRecordAdapter.
 */
package app.graphql.adapter

import poe.graphql.MessageCancelled
import poe.graphql.MessageCancelledData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MessageCancelledAdapter: Adapter<MessageCancelledData> {
  val RESPONSE_NAMES = listOf("messageCancelled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCancelledData {
    var messageCancelled: MessageCancelled? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered object reading via obj(true); unlike MessageAdapter3 there is no nullable()
        // wrapper, so the field must hold an object.
        0 -> messageCancelled = TypedRecordAdapter.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent messageCancelled key leaves the variable null and the !! throws
    // NullPointerException.
    return MessageCancelledData(messageCancelled!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageCancelledData,
  ) {
    writer.name("messageCancelled")
    // Writing goes through the same obj(true) adapter as reading, so the nested object's braces
    // come from it rather than from explicit begin and end calls.
    TypedRecordAdapter.obj(
    true).toJson(writer, customScalarAdapters, value.messageCancelled)
  }
}
