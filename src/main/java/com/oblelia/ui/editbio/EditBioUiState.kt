/*
 * Immutable screen state; bio may be null when the fetched viewer data has none.
 */
package com.oblelia.ui.editbio

data class EditBioUiState(
    val bio: String?,
    val shouldShowErrorView: Boolean,
    val isLoading: Boolean
)
