/*
 * Builds a BotPricing2 from an object that carries a __typename plus the fields that
 * BotPricingAdapter understands. fromJson picks up __typename, rewinds to the object's start and
 * hands the whole object to BotPricingAdapter; toJson writes __typename and then lets
 * BotPricingAdapter add its fields to the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object BotFragmentAdapter2 : Adapter<BotPricing2> {
  val FieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotPricing2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, BotPricingAdapter would start after the fields the loop has already
    // read.
    reader.rewind()
    val botPricingFragment = BotPricingAdapter.fromJson(reader, customScalarAdapters)
    return BotPricing2(
      typename = __typename!!,
      botPricingFragment = botPricingFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotPricing2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    BotPricingAdapter.toJson(writer, customScalarAdapters, value.botPricingFragment)
  }
}
