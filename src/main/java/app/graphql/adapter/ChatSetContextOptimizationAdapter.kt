/*
 * Converts the single-key chatSetContextOptimization payload to and from
 * ChatSetContextOptimizationData. The nested object is read and written by ChatWrapperAdapter
 * inside an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatSetContextOptimization
import poe.graphql.ChatSetContextOptimizationData

object ChatSetContextOptimizationAdapter : Adapter<ChatSetContextOptimizationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSetContextOptimizationData {
    var __chatSetContextOptimization: ChatSetContextOptimization? = null
    // Reading repeats only while selectName returns index 0, and the last value seen wins. Without
    // the key the value stays null and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __chatSetContextOptimization = ObjectAdapter(ChatWrapperAdapter, false).fromJson(reader, customScalarAdapters) as ChatSetContextOptimization?
    }
    return ChatSetContextOptimizationData(
      chatSetContextOptimization = __chatSetContextOptimization!!
    )
  }

  /**
   * Only the one key is written. Its value goes through an adapter with no nullable() wrapper, so
   * the nested object is always written as a JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatSetContextOptimizationData) = writer.name("chatSetContextOptimization").run {
    ObjectAdapter(ChatWrapperAdapter, false).toJson(writer, customScalarAdapters, value.chatSetContextOptimization)
  }

  val RESPONSE_NAMES: List<String> = listOf("chatSetContextOptimization")
}
