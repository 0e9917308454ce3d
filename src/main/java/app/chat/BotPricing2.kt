/*
 * Pairs a __typename with a BotPricingFragment; toString prints it as BotPricing.
 */
package app.chat

data class BotPricing2(
  val typename: String,
  val botPricingFragment: BotPricingFragment
) {
  override fun toString(): String = "BotPricing(__typename=$typename, botPricingFragment=$botPricingFragment)"
}
