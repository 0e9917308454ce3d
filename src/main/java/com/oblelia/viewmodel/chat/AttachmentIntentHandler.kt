/*
 * Acts as a function for an attachment message: it closes the modal, builds the attach intent with
 * the view model's helper, then sends it in viewModelScope.
 */
package com.oblelia.viewmodel.chat

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.oblelia.ui.message.AttachmentMessage
import kotlinx.coroutines.launch

class AttachmentIntentHandler(
    private val viewModel: ChatViewModel
) : (AttachmentMessage) -> Unit {

    override fun invoke(message: AttachmentMessage) {
        viewModel.dismissModal()
        val intent: Intent = message.getAttachIntent(viewModel.addAttachmentHelper)
        viewModel.viewModelScope.launch {
            viewModel.sendIntent(intent)
        }
    }
}
