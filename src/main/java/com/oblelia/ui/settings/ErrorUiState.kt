/*
 * Holds an optional error message; toString labels it UiState rather than ErrorUiState.
 */
package com.oblelia.ui.settings

internal data class ErrorUiState(
    val errorMessageString: String?
) {
    override fun toString(): String = "UiState(errorMessageString=$errorMessageString)"
}
