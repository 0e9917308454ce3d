/*
 * Composable lambda that invokes messageDialog again with a fixed message and dismiss callback.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import composables.messageDialog

internal class MessageDialogComposable(private val messageModel: MessageModel, private val onDismissRequest: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // No default mask is passed here, only changed with its lowest bit set.
        messageDialog(messageModel, onDismissRequest, composer, updateChangedFlags(changed or 1))
    }
}
