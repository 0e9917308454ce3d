/*
 * Wraps a pricing fragment with its GraphQL type name; equality and hashing use both.
 */
package app.chat

class BotPricing(val typename: String, val botPricingFragment: BotPricingFragment) {
    /**
     * Equal only when typename and botPricingFragment both match, the latter by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BotPricing) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (botPricingFragment != other.botPricingFragment) {
            return false
        }
        return true
    }

    /**
     * The typename hash times 31, plus the fragment hash, covering the same fields equals checks.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + botPricingFragment.hashCode()
        return result
    }

    override fun toString(): String =
        "BotPricing(__typename=$typename, botPricingFragment=$botPricingFragment)"
}
