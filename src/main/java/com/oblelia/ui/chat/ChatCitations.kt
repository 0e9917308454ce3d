package com.oblelia.ui.chat

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.Citation
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.modals.CitationsListModal
import composables.CitationsList

/** The citations list while the view model shows a [CitationsListModal]; dismissing it hides the modal. */
@Composable
internal fun ChatCitationsModal(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? CitationsListModal ?: return
    AlertDialog(
        onDismissRequest = { onEvent(HideModalEvent.INSTANCE) },
        confirmButton = {},
        title = { modal.titleResId?.let { Text(stringResource(it)) } },
        text = { CitationsList(modal.citationsList.filterIsInstance<Citation>().map { it.messageCitationFragment }, modal.selectedIndex) },
    )
}
