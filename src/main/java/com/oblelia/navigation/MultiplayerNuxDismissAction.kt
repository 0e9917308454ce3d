/*
 * Sends ClickedBackEvent to the NuxViewModel when called, letting the view model handle back or
 * dismiss presses.
 */
package com.oblelia.navigation

import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import com.oblelia.ui.multiplayernux.ClickedBackEvent

class MultiplayerNuxDismissAction(
    private val viewModel: NuxViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEvent(ClickedBackEvent.INSTANCE)
    }
}
