package com.oblelia.ui.subscription

import androidx.compose.runtime.MutableState

/** Clears the focus-on-launch flag once the field has taken the focus (FocusOnLaunchEffect). */
fun MutableState<Boolean>.resetFocusOnLaunch() {
    value = false
}
