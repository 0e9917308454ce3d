package billing

/** The subscription views' name for the plan period enum (one definition: products). */
typealias SubscriptionPeriod = products.SubscriptionPeriod
