package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

/** Composable lambda for hasLoaded state setter */
class HasLoadedSetterLambda(private val hasLoaded: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        // Only ever sets true, and nothing here resets it.
        hasLoaded.value = true
    }
}
