/*
 * Forwards exception, user id and log calls to one delegate chosen once at initialization:
 * NoOpCrashReporter in a test environment, otherwise FirebaseCrashReporter.
 */
package com.oblelia.data.model.logging

import com.oblelia.testing.TestEnvironment

object CrashReporter : CrashReporter2 {
  private val delegate: CrashReporter2 = if (TestEnvironment.isTestEnvironment()) {
    NoOpCrashReporter
  } else {
    FirebaseCrashReporter
  }

  override fun recordException(exception: Throwable) {
    delegate.recordException(exception)
  }

  override fun setUserId(uid: String) {
    delegate.setUserId(uid)
  }

  override fun log(message: String) {
    delegate.log(message)
  }
}
