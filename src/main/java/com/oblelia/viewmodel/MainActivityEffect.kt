package com.oblelia.viewmodel

import com.oblelia.ui.mainactivity.MainActivityEvent

/** The main activity's effects that ViewerStateViewModel sends beside its MainActivityEvent kinds. */
object MainActivityEffect {
    /** Asks for the viewer to be loaded again. */
    object ReloadViewer : MainActivityEvent() {
        override fun toString() = "ReloadViewer"
    }
}

/** Hands [effect] to the main activity's collector; suspends until it is taken. */
suspend fun ViewerStateViewModel.emitUiEffect(effect: Any?) = uiEffectChannel.send(effect)
