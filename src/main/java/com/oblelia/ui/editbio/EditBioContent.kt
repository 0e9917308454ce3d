/*
 * Shows exactly one view, chosen in priority order: the error view, then the loading divider, then
 * the editor, whose text changes and save action become BioChangedEvent and SaveEvent.
 */
package com.oblelia.ui.editbio

import androidx.compose.runtime.Composable
import app.ui.chatlist.BioEditor
import app.ui.chatlist.ErrorView
import app.ui.compose.DividerLine
import com.oblelia.R

@Composable
fun EditBioContent(uiState: EditBioUiState, onEvent: (EditBioEvent) -> Unit) {
    when {
        uiState.shouldShowErrorView -> ErrorView(R.string.edit_bio_error_title)
        uiState.isLoading -> DividerLine()
        else -> BioEditor(uiState.bio, {
            onEvent(BioChangedEvent(it))
        }) {
            onEvent(SaveEvent)
        }
    }
}
