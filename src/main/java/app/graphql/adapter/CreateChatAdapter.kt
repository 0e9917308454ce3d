/*
 * Reads and writes the data of a create-chat response, whose single required createChat object is
 * handed to ChatHolderAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.CreateChatData
import poe.graphql.CreateChatPayload

object CreateChatAdapter : Adapter<CreateChatData> {
  val RESPONSE_NAMES = listOf("createChat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatData {
    var _createChat: CreateChatPayload? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps ChatHolderAdapter so that the nested braces are consumed around its fields;
        // if createChat is missing, the !! below throws.
        0 -> _createChat = ChatHolderAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateChatData(
        _createChat!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatData) {
    writer.name("createChat")
    // ChatHolderAdapter writes only names and values, so the braces are opened and closed here,
    // mirroring what obj() does on the read side.
    writer.beginObject()
    ChatHolderAdapter.toJson(writer, customScalarAdapters, value.createChat)
    writer.endObject()
  }

}
