/*
 * Holds a LogSender behind a Kotlin lazy delegate built from the dagger Lazy by
 * JsonUtils.toKotlinLazy, plus a mutable cache map.
 */
package com.oblelia.data.model.performance

import com.oblelia.data.model.logging.LogSender
import util.JsonUtils

class LazyLogSender(logSenderLazy: dagger.Lazy<LogSender>) {
    private val logSender by JsonUtils.toKotlinLazy(logSenderLazy)

    @JvmName("lazyLogSender")
    fun getLogSender(): LogSender = logSender
    var cache = hashMapOf<Any, Any>()
}
