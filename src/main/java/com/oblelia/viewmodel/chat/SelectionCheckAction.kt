/*
 * Deletes the selected messages through the messages repository. Only when the deletion reports
 * success does it invalidate the pager's data source and clear the selection.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl

class SelectionCheckAction(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val selectedMessages = viewModel.selectedMessages
        val result = (
            viewModel.messagesRepository as MessagesRepositoryImpl
        ).deleteMessages(selectedMessages)
        if (result) {
            viewModel.messagesPager?.dataSource?.invalidate()
            viewModel.clearSelection()
        }
    }
}
