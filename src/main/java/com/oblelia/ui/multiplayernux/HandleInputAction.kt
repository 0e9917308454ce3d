/*
 * Emits the given photo URL to the view model as a wrapped PhotoUrlEvent effect.
 */
package com.oblelia.ui.multiplayernux


class HandleInputAction(
    private val viewModel: NuxViewModel,
) : (String) -> Unit {
    override fun invoke(photoUrl: String) {
        this.viewModel.emitUiEffect(ButtonEventWrapper(PhotoUrlEvent(photoUrl)))
    }
}
