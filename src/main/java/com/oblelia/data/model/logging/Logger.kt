package com.oblelia.data.model.logging

/**
 * The app's logging interface: AppLogger forwards to the implementation the component provides
 * (ReportingLogger in the app, NoOpLogger where errors must throw).
 */
interface Logger {
    @InternalLoggingApi
    fun logException(tag: String, e: Exception, errorKind: ErrorKind)

    @InternalLoggingApi
    fun logLazy(tag: String, e: Throwable?, lazyMessage: () -> Unit)

    @InternalLoggingApi
    fun logAndReport(tag: String, message: String, e: Throwable?, errorKind: ErrorKind)

    fun logBreadcrumb(tag: String, message: String, e: Throwable?)

    fun sendErrorReport(name: String, message: String, e: Throwable?, errorKind: ErrorKind)

    fun requireCondition(tag: String?, messageOnFailure: String, condition: Boolean)

    @InternalLoggingApi
    fun logError(tag: String, message: String, e: Throwable?, errorKind: ErrorKind)
}
