package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter2
import poe.graphql.ChatInfo

object ContextOptimizationAdapter : Adapter<ChatInfo> {
  val RESPONSE_NAMES = listOf("id", "isContextOptimizationOn")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatInfo {
    var _id: String? = null
    var _isContextOptimizationOn: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isContextOptimizationOn = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. If either is missing, the !! throws, so a partial ChatInfo is
    // never built.
    return ChatInfo(
        _id!!,
        _isContextOptimizationOn!!,
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatInfo) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The key names written here match RESPONSE_NAMES, so a written object reads back through
    // fromJson.
    writer.name("isContextOptimizationOn")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isContextOptimizationOn)
  }

}
