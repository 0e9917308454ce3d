/*
 * Adapts a no-argument callback into sending the completed event to the nux view model.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.NuxCompletedEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class DismissMultiplayerNuxLambda(
    private val viewModel: NuxViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(NuxCompletedEvent.INSTANCE)
    }
}
