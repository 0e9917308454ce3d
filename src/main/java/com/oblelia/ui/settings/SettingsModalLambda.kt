package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import settingsui.SettingsModal

class SettingsModalLambda(
    private val settingsModalState: MutableState<SettingsUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Cache the state reader for as long as the same state holder is passed in.
        val readModalState = remember(settingsModalState) {
            // Only a different state holder instance creates a new reader; value changes within
            // the same holder reuse it.
            SettingsModalStateReader(settingsModalState)
        }

        SettingsModal(readModalState)
    }

}
