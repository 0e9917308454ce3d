/*
 * Turns the view model's dismissModal into a no-argument callback.
 */
package com.oblelia

import com.oblelia.viewmodel.ViewerStateViewModel

class ModalDismissLambda(
    private val viewModel: ViewerStateViewModel,
) :
    Function0<Unit> {
    override fun invoke(): Unit {
        return viewModel.dismissModal()
    }
}
