/*
 * Handles an attachment message by showing the settings modal and building an attach intent with
 * the view model's helper. It then forwards that intent from a coroutine launched in
 * viewModelScope.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.ui.message.AttachmentMessage
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class AttachmentHandler(private val viewModel: HomeViewModel) : Lambda<Unit>(1),
    Function1<AttachmentMessage, Unit> {
    override fun invoke(it: AttachmentMessage) {
        viewModel.showSettingsModal()
        val attachIntent = it.getAttachIntent(viewModel.addAttachmentHelper)
        viewModel.viewModelScope.launch { viewModel.forwardIntent(attachIntent) }
    }
}
