package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import n6.f_2
import n6.g_2

/**
 * Builds BotPricing: __typename is read by name, then the pricing fragment is read from the same
 * reader.
 */
internal object NodeAdapter2 : Adapter<BotPricing> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BotPricing {
    var __typename: String? = null

    while (true) {
      // Index 0 is __typename; any other result ends the loop.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = e_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    reader.f0()
    val botPricingFragment = BotPricingAdapter.read(reader, customScalarAdapters)

    // Runs after the fragment read, so a missing __typename throws IllegalStateException only
    // then.
    checkNotNull(__typename)
    return BotPricing(
      __typename = __typename,
      botPricingFragment = botPricingFragment
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: BotPricing) {
    writer.y0("__typename")
    e_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // Written after __typename, in the same order fromJson reads.
    BotPricingAdapter.write(writer, customScalarAdapters, value.botPricingFragment)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.K("__typename")
}
