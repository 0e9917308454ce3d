/*
 * Running it emits the ShowDefaultErrorMessage effect through the view model.
 */
package com.oblelia.ui.multiplayernux


class NuxStateResetAction(
    private val viewModel: NuxViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitUiEffect(ShowDefaultErrorMessage.INSTANCE)
    }
}
