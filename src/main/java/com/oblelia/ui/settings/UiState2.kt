/*
 * Holds the state of a dialog flow: an error message and two dialog visibility flags, with a
 * hand-written hash and text form.
 */
package com.oblelia.ui.settings

data class UiState2(
    val errorMessage: String,
    val showConfirmationDialog: Boolean,
    val showErrorDialog: Boolean,
) {

    /**
     * Hashes the two flags before the message. For example, true and false give (1*31+0)*31 = 961,
     * plus the message's hash.
     */
    override fun hashCode(): Int {
        var result = if (showConfirmationDialog) 1 else 0
        result = result * 31 + (if (showErrorDialog) 1 else 0)
        return result * 31 + errorMessage.hashCode()
    }

    override fun toString(): String =
        "UiState(showConfirmationDialog=$showConfirmationDialog, showErrorDialog=$showErrorDialog, errorMessage=$errorMessage)"
}
