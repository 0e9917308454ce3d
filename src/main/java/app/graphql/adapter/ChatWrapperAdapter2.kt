/*
 * Reads and writes the data returned when a chat's message point price threshold is set, whose
 * single chat field may be null. Both directions go through PointPriceAdapter wrapped in
 * obj().nullable(), so a JSON null chat becomes a null property and is written back as null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatPointThreshold
import poe.graphql.ChatSetMessagePointPriceThresholdData

object ChatWrapperAdapter2 : Adapter<ChatSetMessagePointPriceThresholdData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSetMessagePointPriceThresholdData {

    var chat: ChatPointThreshold? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // nullable() checks for JSON null before delegating, and obj() deals with the braces
          // around PointPriceAdapter's fields.
          chat = PointPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        else ->
          break
      }
    }
    // There is no !! here, so a response without a chat field still yields data with chat = null.
    return ChatSetMessagePointPriceThresholdData(chat = chat)
  }

  val RESPONSE_NAMES = listOf(
    "chat"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatSetMessagePointPriceThresholdData
  ) {
    writer.name("chat")
    PointPriceAdapter.obj().nullable()
      .toJson(writer, customScalarAdapters, value.chat)
  }


}
