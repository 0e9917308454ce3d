/*
 * Exposes the NUX view model's onEvent as a plain function value that forwards every event
 * unchanged.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class MultiplayerNuxEventHandler2(
    private val viewModel: NuxViewModel
) : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) {
        viewModel.onEvent(event)
    }
}
