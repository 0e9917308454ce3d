/*
 * Forwards every NuxEvent it receives, unchanged, to the NuxViewModel given at construction.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class MultiplayerNuxEventHandler4(
    private val viewModel: NuxViewModel,
) : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) {
        viewModel.onEvent(event)
    }
}
