package com.oblelia.data.model.performance

import com.oblelia.data.model.logging.LogSender
import y7.JsonUtils

/**
 * Each call to getLogSender reads through the delegate built from logSenderLazy instead of keeping
 * a sender passed in directly.
 */
class LazyLogSender(logSenderLazy: bd.a_2<LogSender>) {
    private val logSender by JsonUtils.lazyValue(logSenderLazy)

    fun getLogSender(): LogSender = logSender
    var cache = hashMapOf<Any, Any>()
}
