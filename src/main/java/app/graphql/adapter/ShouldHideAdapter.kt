package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter2
import poe.graphql.DefaultBotObject4

object ShouldHideAdapter : Adapter<DefaultBotObject4> {
  val RESPONSE_NAMES = listOf("id", "shouldHide")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBotObject4 {
    var _id: String? = null
    var _shouldHide: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _shouldHide = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both id and shouldHide are required. There is no default, so a missing shouldHide throws
    // instead of reading as false.
    return DefaultBotObject4(
        _id!!,
        _shouldHide!!,
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: DefaultBotObject4) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The written keys match RESPONSE_NAMES, so toJson output reads back through fromJson.
    writer.name("shouldHide")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
  }

}
