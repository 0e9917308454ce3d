/*
 * Holds the login screen's phone and email validation status, the chosen login method and a
 * processing flag, and always passes NoneModal.instance up to ScreenUiState.
 */
package com.oblelia.ui.login

import com.oblelia.ui.base.ScreenUiState
import com.oblelia.ui.components.modals.NoneModal

data class LoginUiState2(
    val phoneValidationStatus: ValidationStatus,
    val emailValidationStatus: ValidationStatus,
    val loginMethod: LoginMethod,
    val processing: Boolean
) : ScreenUiState(NoneModal.instance) {
    /**
     * The text is labelled LoginUiState rather than LoginUiState2, so logs show that name.
     */
    override fun toString(): String =
        "LoginUiState(phoneValidationStatus=" + phoneValidationStatus + ", emailValidationStatus=" +
            emailValidationStatus + ", loginMethod=" + loginMethod + ", processing=" + processing + ")"
}
