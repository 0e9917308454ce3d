package analytics

/** The subscription views' name for the entry point enum (one definition: hc). */
typealias SubscriptionEntryPoint = hc.SubscriptionEntryPoint
