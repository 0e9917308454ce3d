/*
 * Bundles the application with a Default-dispatcher scope, a registration flag and a shared
 * screenshot event flow.
 */
package com.oblelia.util

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

class SharedAppState(application: Application) {
    val application = application
    val scope = CoroutineScope(Dispatchers.Default)
    val _emitter = MutableSharedFlow<Unit>()
    val registered = AtomicBoolean(false)
    /**
     * This is the same instance as _emitter, not a read-only view.
     */
    val screenshotEvents = _emitter
}
