/*
 * Drops logs, breadcrumbs and reports, never invoking the lazy message, but makes errors fatal.
 * logException rethrows, logError throws the given throwable or else an Error with the message,
 * and requireCondition throws Error when the condition is false.
 */
package com.oblelia.data.model.logging

object NoOpLogger : Logger {

  override fun logException(tag: String, e: Exception, errorKind: ErrorKind) = throw e

  override fun logLazy(tag: String, e: Throwable?, lazyMessage: () -> Unit){
  }

  override fun logAndReport(tag: String, message: String, e: Throwable?, errorKind: ErrorKind) =
    Unit

  override fun logBreadcrumb(tag: String, message: String, e: Throwable?) = Unit

  override fun sendErrorReport(name: String, message: String, e: Throwable?, errorKind: ErrorKind) =
    Unit

  override fun requireCondition(tag: String?, messageOnFailure: String, condition: Boolean) {
    if (!condition) {
      throw Error(messageOnFailure)
    }
  }

  override fun logError(tag: String, message: String, e: Throwable?, errorKind: ErrorKind): Unit =
    throw e ?: Error(message)
}
