/*
 * Immutable snapshot of the terms consent screen state, including any error message.
 */
package com.oblelia.ui.login

data class UiState(
    val allTermsChecked: Boolean,
    val termsMap: Map<ConsentTerm, TermItem>,
    val allRequiredItemsChecked: Boolean,
    val errorMessageString: String?
)
