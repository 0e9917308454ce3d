package com.oblelia.data.model.logging

/**
 * A counted event sent through LogSender.logStatsd; [key] names it.
 */
interface StatsdEvent {
    fun key(): String
}

/**
 * A tag attached to a statsd event; [key] names it.
 */
interface StatsdTag {
    fun key(): String
}

/**
 * Field names of a statsd log.
 */
enum class StatsdKey(val value: String) {
    KEY("key"),
    EVENT_VALUE("event_value"),
    EVENT_TYPE("event_type"),
    EXTRA_DATA("extra_data"),
}
