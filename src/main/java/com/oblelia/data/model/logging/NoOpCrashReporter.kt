/*
 * A crash reporter that accepts every call and does nothing with it.
 */
package com.oblelia.data.model.logging

object NoOpCrashReporter : CrashReporter2 {
    override fun recordException(exception: Throwable) {
    }

    override fun setUserId(uid: String) {
    }

    override fun log(message: String) {
    }
}
