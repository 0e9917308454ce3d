/*
 * Returns the Compose State's current ModalConfig, or null, on each call, so later state changes
 * are seen by the caller.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State
import com.oblelia.ui.components.modals.ModalConfig

class SettingsModalStateGetter(
    private val settingsModalState: State<ModalConfig?>,
) : Function0<ModalConfig?> {
    override fun invoke(): ModalConfig? = settingsModalState.value
}
