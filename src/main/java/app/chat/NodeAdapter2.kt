/*
 * Converts BotPricing to and from JSON. fromJson takes only __typename in its first pass, then
 * rewinds so BotPricingAdapter can read the full object into the pricing fragment. toJson writes
 * __typename and then the fragment's fields into the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeAdapter2 : Adapter<BotPricing> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotPricing {
    var __typename: String? = null

    while (true) {
      // Only index 0 is known; any other result stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Without this, BotPricingAdapter would begin after the fields already consumed.
    reader.rewind()
    val botPricingFragment = BotPricingAdapter.fromJson(reader, customScalarAdapters)

    checkNotNull(__typename)
    // The JSON key __typename is stored in the property named typename.
    return BotPricing(
      typename = __typename,
      botPricingFragment = botPricingFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BotPricing) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    BotPricingAdapter.toJson(writer, customScalarAdapters, value.botPricingFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
