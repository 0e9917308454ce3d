/*
 * Passes every NuxEvent it receives unchanged to the view model's onEvent, as a one-argument
 * callback.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

internal class MultiplayerNuxEventForwarder(
    private val viewModel: NuxViewModel
) : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) {
        viewModel.onEvent(event)
    }
}
