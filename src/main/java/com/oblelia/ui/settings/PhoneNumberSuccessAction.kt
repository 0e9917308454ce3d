/*
 * Runs the caller's onSuccess first, then emits a PhoneNumberSuccess effect that carries the phone
 * number through the view model.
 */
package com.oblelia.ui.settings

internal class PhoneNumberSuccessAction(
    private val onSuccess: () -> Unit,
    private val viewModel: PhoneNumberViewModel,
    private val phoneNumber: String,
) : () -> Unit {
    override fun invoke() {
        onSuccess()
        viewModel.emitUiEffect(
            PhoneNumberSuccess(phoneNumber),
        )
    }
}
