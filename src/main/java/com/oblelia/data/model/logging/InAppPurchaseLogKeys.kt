package com.oblelia.data.model.logging

/*
 * The payload keys of the in-app purchase log. Hidden string constants: each valued by its own
 * name, as the string pools are.
 */

object ViewTypeKey {
    const val key = "ViewTypeKey"
}

object EventTypeKey {
    const val key = "EventTypeKey"
}

object TierKey {
    const val key = "TierKey"
}

object PriceMicrosKey {
    const val key = "PriceMicrosKey"
}

object CountKey {
    const val key = "CountKey"
}

object SubscriptionLengthKey {
    const val key = "SubscriptionLengthKey"
}

object SessionIdKey {
    const val key = "SessionIdKey"
}
