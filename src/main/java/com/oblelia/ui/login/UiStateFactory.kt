/*
 * Builds a SignupUiState from the loading flag, birth date and error message.
 */
package com.oblelia.ui.login

object UiStateFactory : Function3<Boolean, Long?, String?, SignupUiState> {
    override fun invoke(isLoading: Boolean, birthDate: Long?, errorMessage: String?): SignupUiState {
        return SignupUiState(isLoading, birthDate, errorMessage)
    }
}
