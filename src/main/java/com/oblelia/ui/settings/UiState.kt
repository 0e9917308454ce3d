/*
 * UI state holding an optional error message, null when there is none.
 */
package com.oblelia.ui.settings

data class UiState(
    val errorMessageString: String?
)
