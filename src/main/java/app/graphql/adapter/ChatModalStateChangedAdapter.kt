/*
 * Maps the single required "chatModalStateChanged" field to ChatModalStateChangedData and back,
 * giving the nested object to TypenameFragmentAdapter through a buffered object adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatModalStateChanged
import poe.graphql.ChatModalStateChangedData

object ChatModalStateChangedAdapter : Adapter<ChatModalStateChangedData> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : ChatModalStateChangedData {
    var chatModalStateChanged : ChatModalStateChanged? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object in memory before the wrapped adapter reads it, which
        // is what lets a wrapped adapter rewind.
        0 -> chatModalStateChanged = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without the field throws NullPointerException here instead of producing an empty
    // result.
    return ChatModalStateChangedData(chatModalStateChanged!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ChatModalStateChangedData) {
    writer.name("chatModalStateChanged")
    TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.chatModalStateChanged)
  }

  val RESPONSE_NAMES = listOf("chatModalStateChanged")

}
