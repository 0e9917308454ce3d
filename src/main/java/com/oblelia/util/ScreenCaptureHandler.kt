/*
 * On each screen capture callback, emits Unit on the owner's _emitter from a coroutine in the
 * owner's scope.
 */
package com.oblelia.util

import android.app.Activity
import kotlinx.coroutines.launch

class ScreenCaptureHandler(val owner: SharedAppState) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        owner.scope.launch {
            owner._emitter.emit(Unit)
        }
    }
}
