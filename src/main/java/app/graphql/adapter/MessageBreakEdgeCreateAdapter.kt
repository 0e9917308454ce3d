/*
 * Handles the response data of a message-break-edge creation: one required messageBreakEdgeCreate
 * object, read and written by MessageAdapter. fromJson gathers that field and builds
 * MessageBreakEdgeCreateData, and it throws if the field never appeared.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageBreakEdgeCreateData
import poe.graphql.MessageBreakEdgeCreateData2

object MessageBreakEdgeCreateAdapter : Adapter<MessageBreakEdgeCreateData> {
  val RESPONSE_NAMES = listOf("messageBreakEdgeCreate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBreakEdgeCreateData {
    var _messageBreakEdgeCreate: MessageBreakEdgeCreateData2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // MessageAdapter.obj() enters and leaves the nested object around MessageAdapter's own
        // field loop.
        0 -> _messageBreakEdgeCreate = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MessageBreakEdgeCreateData(
        _messageBreakEdgeCreate!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageBreakEdgeCreateData) {
    writer.name("messageBreakEdgeCreate")
    // The braces are written here by hand because MessageAdapter.toJson emits only the inner names
    // and values.
    writer.beginObject()
    MessageAdapter.toJson(writer, customScalarAdapters, value.messageBreakEdgeCreate)
    writer.endObject()
  }

}
