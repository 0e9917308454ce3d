/*
 * Function object that wraps each message string it receives in a new ErrorUiState.
 */
package com.oblelia.ui.settings

private object InputConstructorRef : (String) -> ErrorUiState {
    override fun invoke(message: String): ErrorUiState = ErrorUiState(message)
}
