package products

/**
 * A plan's billing period; an offer belongs to the period whose [tag] is among its offer tags.
 */
enum class SubscriptionPeriod(val tag: String) {
    YEARLY("yearly"),
    MONTHLY("monthly"),
    WEEKLY("weekly"),
}
