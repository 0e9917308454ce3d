/*
 * Converts between a JSON object holding an id and a context-optimization flag and a ChatInfo
 * value. fromJson collects the two fields in whatever order they arrive and then builds ChatInfo.
 * toJson writes them back as bare name/value pairs and leaves the surrounding braces to the
 * caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatInfo

object ContextOptimizationAdapter : Adapter<ChatInfo> {
  val RESPONSE_NAMES = listOf("id", "isContextOptimizationOn")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatInfo {
    var _id: String? = null
    var _isContextOptimizationOn: Boolean? = null
    while(true) {
      // selectName gives the field's position in RESPONSE_NAMES, and any other result ends the
      // loop, so the order of fields in the input does not matter.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isContextOptimizationOn = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if one is missing, its local stays null and !! throws
    // NullPointerException.
    return ChatInfo(
        _id!!,
        _isContextOptimizationOn!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatInfo) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("isContextOptimizationOn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isContextOptimizationOn)
  }

}
