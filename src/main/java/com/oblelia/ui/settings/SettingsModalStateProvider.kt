/*
 * Same body as SettingsModalStateGetter: each call reads the State's current value, which may be
 * null.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State
import com.oblelia.ui.components.modals.ModalConfig

class SettingsModalStateProvider(
    private val settingsModalState: State<ModalConfig?>,
) : Function0<ModalConfig?> {
    override fun invoke(): ModalConfig? = settingsModalState.value
}
