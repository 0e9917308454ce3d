/*
 * Turns a dismiss action into the completed event, sent to the NUX view model's onEvent.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.NuxCompletedEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class MultiplayerNuxDismissHandler(
    private val viewModel: NuxViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(NuxCompletedEvent.INSTANCE)
    }
}
