package com.oblelia.data.model.logging

/**
 * A log entry: its category and the key/value data sent with it.
 */
data class Log(
    var category: String,
    var data: Map<String, Any?>,
)
