/*
 * Wraps each new handle string in a HandleChangeEvent and passes it to the NUX view model.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.HandleChangeEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class MultiplayerNuxHandleHandler(
    private val viewModel: NuxViewModel
) : (String) -> Unit {
    override fun invoke(handle: String) {
        viewModel.onEvent(HandleChangeEvent(handle))
    }
}
