package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import app.chat.Citation
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.modals.CitationsListModal
import composables.CitationsList

/** The citations list while the view model shows a [CitationsListModal], as the body of the screen frame's modal sheet. */
@Composable
internal fun ChatCitationsModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? CitationsListModal ?: return
    CitationsList(modal.citationsList.filterIsInstance<Citation>().map { it.messageCitationFragment }, modal.selectedIndex)
}
