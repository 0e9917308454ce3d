/*
 * Wraps the main activity UI state holder as a no-argument function.
 */
package com.oblelia

import androidx.compose.runtime.State

class MainActivityStateLambda(
    private val mainActivityUiState: State<com.oblelia.ui.mainactivity.MainActivityUiState>,
) :
    Function0<com.oblelia.ui.mainactivity.MainActivityUiState> {
    override fun invoke(): com.oblelia.ui.mainactivity.MainActivityUiState {
        // Reads value on each call, giving the latest state.
        return mainActivityUiState.value
    }
}
