package com.oblelia.ui.login

/**
 * `() -> ValidationStatus?` that supplies the phone validation status of [LoginUiState2].
 */
internal class PhoneValidationStatusProvider(
    private val loginUiState: LoginUiState2,
) : () -> ValidationStatus? {
    /**
     * Reads from the captured LoginUiState2 on each call. The result may be null.
     */
    override fun invoke(): ValidationStatus? = loginUiState.phoneValidationStatus
}
