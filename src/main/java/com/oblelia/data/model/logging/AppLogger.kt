/*
 * Acts as a process-wide Logger that forwards every call to a logger looked up once through a Hilt
 * entry point. initAppContext must run before the first logging call, because the lookup happens
 * on that call and reads appContext.
 */
package com.oblelia.data.model.logging

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Delegates all logging to the logger provided through [LoggingEntryPoint], resolved lazily
 * from the application context.
 */
object AppLogger : Logger {
    /**
     * This stays unset until initAppContext runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    /**
     * The default lazy is synchronized, so concurrent first calls resolve the entry point only
     * once; if resolving throws, the next access tries again.
     */
    private val loggerLazy: Lazy<Logger> =
        lazy {
            val entryPoint = EntryPointAccessors.fromApplication(appContext, LoggingEntryPoint::class.java)
            entryPoint.logger()
        }

    /** The app's logger under the name its callers give it. */
    val default: Logger
        get() = this

    /**
     * Once the logger has been resolved, a later call no longer changes which logger is used.
     */
    fun initAppContext(appContext: Context) {
        this.appContext = appContext
    }

    private val currentLogger: Logger
        get() = loggerLazy.value

    /**
     * Each override passes its arguments through unchanged and returns what the resolved logger
     * returns.
     */
    @InternalLoggingApi
    override fun logException(tag: String, error: Exception, errorKind: ErrorKind) = currentLogger.logException(tag, error, errorKind)

    @InternalLoggingApi
    override fun logLazy(tag: String, throwable: Throwable?, lazyMessage: () -> Unit) = currentLogger.logLazy(tag, throwable, lazyMessage)

    @InternalLoggingApi
    override fun logAndReport(tag: String, message: String, throwable: Throwable?, errorKind: ErrorKind) =
        currentLogger.logAndReport(tag, message, throwable, errorKind)

    override fun logBreadcrumb(tag: String, message: String, throwable: Throwable?) = currentLogger.logBreadcrumb(tag, message, throwable)

    override fun sendErrorReport(name: String, message: String, throwable: Throwable?, errorKind: ErrorKind) =
        currentLogger.sendErrorReport(name, message, throwable, errorKind)

    override fun requireCondition(
        tag: String?,
        messageOnFailure: String,
        condition: Boolean,
    ) = currentLogger.requireCondition(tag, messageOnFailure, condition)

    @InternalLoggingApi
    override fun logError(tag: String, message: String, throwable: Throwable?, errorKind: ErrorKind) =
        currentLogger.logError(tag, message, throwable, errorKind)
}
