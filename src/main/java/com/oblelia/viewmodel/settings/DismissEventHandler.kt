/*
 * Forwards a parameterless callback to the view model as the DismissEvent object.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.ui.settings.DismissEvent

internal class DismissEventHandler(
    private val viewModel: SettingsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSettingsEvent(DismissEvent)
    }
}
