/*
 * Exposes the nested, nullable modal configuration of the UI state as a function.
 */
package com.oblelia

import androidx.compose.runtime.State
import com.oblelia.ui.components.modals.ModalConfig

class ModalStateReader(
    private val mainActivityUiState: State<com.oblelia.ui.mainactivity.MainActivityUiState>,
) :
    Function0<ModalConfig?> {
    override fun invoke(): ModalConfig? {
        // Reads through two State values on each call.
        return mainActivityUiState.value.modalUiState.modalState
            .value
    }
}
