package com.oblelia.ui.login

/**
 * State of the sign-up's birthday step: whether the sign-up request runs, the picked birth date (epoch
 * millis, none yet when null) and the error to show under the form.
 */
data class SignupUiState(
    val isLoading: Boolean,
    val birthDate: Long?,
    val errorMessageString: String?,
)
