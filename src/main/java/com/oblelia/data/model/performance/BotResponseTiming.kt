package com.oblelia.data.model.performance

/**
 * The timing of one bot response, kept in [LazyLogSender.cache] until it is logged; read by
 * ViewerStateViewModel.onStop, which logs every response still pending as a dropoff.
 */
data class BotResponseTiming(
    val requestStartTime: Long,
    var subscriptionResponseTime: Long?,
    var isBotOnly: Boolean,
    var botMessageId: Long?,
    val chatId: Long?,
)
