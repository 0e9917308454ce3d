package com.oblelia.ui.login

/**
 * `() -> LoginValidationStatus?` that supplies the phone validation status of [LoginUiState2].
 */
internal class PhoneValidationStatusProvider(
    private val loginUiState: LoginUiState2,
) : () -> LoginValidationStatus? {
    /**
     * Reads from the captured LoginUiState2 on each call. The result may be null.
     */
    override fun invoke(): LoginValidationStatus? = loginUiState.phoneValidationStatus
}
