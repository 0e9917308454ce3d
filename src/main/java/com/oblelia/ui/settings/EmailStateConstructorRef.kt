/*
 * Builds a new UiState from an optional error message on each call.
 */
package com.oblelia.ui.settings

object EmailStateConstructorRef : (String?) -> UiState {

    override fun invoke(errorMessage: String?): UiState {
        return UiState(errorMessage)
    }
}
