package com.oblelia.data.model.logging

/**
 * A crash reporter: CrashReporter picks Crashlytics in the app and a no-op one under tests.
 */
interface CrashReporter2 {
    fun recordException(exception: Throwable)

    fun setUserId(uid: String)

    fun log(message: String)
}
