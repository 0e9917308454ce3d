/*
 * Forwards exceptions, the user id and log lines to Firebase Crashlytics, fetching its shared
 * instance on every call.
 */
package com.oblelia.data.model.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirebaseCrashReporter : CrashReporter2 {
    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    override fun setUserId(uid: String) {
        FirebaseCrashlytics.getInstance().setUserId(uid)
    }

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
