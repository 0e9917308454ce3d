/*
 * Converts bot pricing data between Apollo JSON and BotPricingFragment, and the companion object
 * is the adapter instance callers use. fromJson accepts the three fields in any order and builds
 * the fragment once the loop ends, while toJson writes them in a fixed order. Only the pricing
 * type is required; the markdown and price may be null.
 */
package app.chat

import app.graphql.schema.BotPricingType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the pricing details of a bot.
 */
abstract class BotPricingAdapter : Adapter<BotPricingFragment> {
  companion object : BotPricingAdapter() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotPricingFragment {
      var botPricingType: BotPricingType2? = null
      var rateMenuMarkdown: String? = null
      var standardMessagePrice: Int? = null

      // The loop ends on any index other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(fieldNames)) {
          // A raw value with no matching entry becomes UNKNOWN__ instead of failing, while a JSON
          // null here throws at !!.
          0 -> botPricingType = reader.nextString()!!.let { rawValue ->
            BotPricingType2.values().firstOrNull { it.rawValue == rawValue } ?: BotPricingType2.UNKNOWN__
          }
          1 -> rateMenuMarkdown = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> standardMessagePrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // botPricingType!! throws if the pricing type never appeared in the object.
      return BotPricingFragment(
          botPricingType = botPricingType!!,
          rateMenuMarkdown = rateMenuMarkdown,
          standardMessagePrice = standardMessagePrice,
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BotPricingFragment,
    ) {
      writer.name("botPricingType")
      writer.value(value.botPricingType.rawValue)
      writer.name("rateMenuMarkdown")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rateMenuMarkdown)
      writer.name("standardMessagePrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.standardMessagePrice)
    }

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson.
     */
    val fieldNames = listOf("botPricingType", "rateMenuMarkdown", "standardMessagePrice")
  }
}
