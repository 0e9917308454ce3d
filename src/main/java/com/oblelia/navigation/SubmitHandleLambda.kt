/*
 * Wraps each submitted handle string in a HandleChangeEvent and sends it to the nux view model.
 */
package com.oblelia.navigation

import com.oblelia.ui.multiplayernux.HandleChangeEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

class SubmitHandleLambda(
    private val viewModel: NuxViewModel,
) : (String) -> Unit {
    override fun invoke(handle: String) {
        viewModel.onEvent(
            HandleChangeEvent(handle),
        )
    }
}
