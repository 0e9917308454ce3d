/*
 * Routes errors to logcat, CrashReporter and the LogSender, throttling remote reports.
 * logException and logError both end in logAndReport, which writes to logcat first and then drops
 * network-type failures before sendErrorReport and CrashReporter see them. sendErrorReport keeps a
 * per-minute set of name-and-message keys under the object lock, skipping repeats and sending at
 * most ten distinct errors per window as ERROR logs with a stack trace.
 */
package com.oblelia.data.model.logging

import android.util.Log
import com.oblelia.data.repository.ViewerStateRepository
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import javax.net.ssl.SSLHandshakeException
import kotlin.reflect.KClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.NetworkFailureException
import reporting.logConditionFailure

class ReportingLogger : Logger {
  /**
   * Fetched with get() only when a report is actually sent.
   */
  private val logSenderLazy: dagger.Lazy<LogSender>

  private val ignoredExceptionTypes: List<KClass<out Throwable>> = listOf(
    UnknownHostException::class,
    SocketTimeoutException::class,
    ConnectException::class,
    SSLHandshakeException::class,
    NetworkFailureException::class,
  )

  // errors reported since lastResetTime, used to drop repeated reports
  private val recentErrors = mutableSetOf<String>()
  /**
   * Epoch zero makes the first report always start a fresh window.
   */
  private var lastResetTime = Date(0)

  constructor(
    viewerStateRepositoryLazy: dagger.Lazy<ViewerStateRepository>,
    logSenderLazy: dagger.Lazy<LogSender>,
  ) {
    this.logSenderLazy = logSenderLazy
    GlobalScope.launch { collectViewerUid(viewerStateRepositoryLazy) }
  }

  /**
   * Uses the exception class's simple name when the exception has no message.
   */
  override fun logException(tag: String, e: Exception, errorKind: ErrorKind) =
    logError(tag, e.message ?: e.javaClass.simpleName, e, errorKind = errorKind)

  override fun logLazy(tag: String, e: Throwable?, lazyMessage: () -> Unit) {
  }

  override fun logAndReport(tag: String, message: String, e: Throwable?, errorKind: ErrorKind) {
    Log.e(tag, message, e)

    // don't log the ignored exceptions
    if (ignoredExceptionTypes.any { it.isInstance(e) }) return
    // Together with the line above, only e and its direct cause are checked, and a null e never
    // matches.
    if (ignoredExceptionTypes.any { it.isInstance(e?.cause) }) return

    sendErrorReport(tag, message, e, errorKind)
    CrashReporter.log("$tag: $message. ${e ?: ""}")
    // With no throwable, an Exception built from the message is recorded.
    CrashReporter.recordException(e ?: Exception(message))
  }

  override fun logBreadcrumb(tag: String, message: String, e: Throwable?) {
    CrashReporter.log("$tag: $message. ${e?.toString() ?: ""}")
  }

  @Synchronized
  override fun sendErrorReport(name: String, message: String, e: Throwable?, errorKind: ErrorKind) {
    // Window example: with the last reset at 0 ms, a report at 60,001 ms clears recentErrors, but
    // one at 60,000 ms does not.
    val currentTime = Date()

    // reset recentErrors if it is overdue
    if (lastResetTime.time + ReportingLogger.RESET_PERIOD < currentTime.time) {
      recentErrors.clear()
      lastResetTime = currentTime
    }

    val errorKey = "$name: $message"
    if (recentErrors.contains(errorKey)) return

    recentErrors.add(errorKey)
    // The key is added before this cap, so with ten keys stored an eleventh new error is
    // remembered but not sent until the window resets.
    if (recentErrors.size > ReportingLogger.MAX_RECENT_ERROR_COUNT) return

    val stacktrace = if (e != null) {
      val sw = StringWriter()
      val pw = PrintWriter(sw)
      e.printStackTrace(pw)
      pw.flush()
      sw.toString()
    } else {
      ""
    }

    logSenderLazy.get().log(
      LogCategory.ERROR,
      mapOf(
        "name" to name,
        "message" to message,
        "stacktrace" to stacktrace,
        "kind" to errorKind.value,
      ),
    )
  }

  override fun requireCondition(tag: String?, messageOnFailure: String, condition: Boolean) {
    if (!condition) {
      logConditionFailure(tag, messageOnFailure)
    }
  }

  override fun logError(tag: String, message: String, e: Throwable?, errorKind: ErrorKind) =
    logAndReport(tag, message, e, errorKind)

  companion object {
    private const val MAX_RECENT_ERROR_COUNT = 10
    private const val RESET_PERIOD = 60 * 1000
  }
}
