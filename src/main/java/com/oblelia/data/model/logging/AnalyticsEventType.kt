package com.oblelia.data.model.logging

/**
 * Kind of an in-app purchases UI log event.
 */
enum class AnalyticsEventType {
    IMPRESSION,
    CLICK,
    SIGNUP,
}
