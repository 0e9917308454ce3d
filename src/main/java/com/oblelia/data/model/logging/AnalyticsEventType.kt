package com.oblelia.data.model.logging

/**
 * Kind of an in-app purchases UI log event.
 */
enum class AnalyticsEventType {
    IMPRESSION,
    CLICK,
    SIGNUP,
    ;

    /** The event's name in a log payload, lower case as the other log values are. */
    val value: String get() = name.lowercase()
}
