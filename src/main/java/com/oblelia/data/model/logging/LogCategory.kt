package com.oblelia.data.model.logging

/**
 * Category of a log sent by LogSender; [endpoint] is its name on the log endpoint.
 */
enum class LogCategory {
    ACTION_LOG,
    APP_REVIEW_REQUEST_ERROR,
    BOT_DISCOVERY,
    COLD_START_TIMER,
    ERROR,
    GQL_SUB_CONSISTENCY,
    IN_APP_PURCHASES_UI,
    MISMATCHED_UID_WITH_SUBSCRIPTION,
    RESPONSE_SPEED,
    SAMPLE_LOG_EVENT,
    STATSD_EVENT,
    UNKNOWN_LAYOUT_COMPONENT_IN_MESSAGE,
    ;

    val endpoint: String
        get() = name.lowercase()
}
