package com.oblelia.ui.login

/**
 * `() -> ValidationStatus?` that supplies the email validation status of [LoginUiState2].
 */
internal class EmailValidationStatusProvider(
    private val loginUiState: LoginUiState2,
) : () -> ValidationStatus? {
    /**
     * Reads from the LoginUiState2 captured at construction on each call.
     */
    override fun invoke(): ValidationStatus? = loginUiState.emailValidationStatus
}
