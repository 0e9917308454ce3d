/*
 * Defers drawing a message: holds the model and calls MessageContent with it when invoked as
 * composable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import widgets.MessageContent

internal class MessageContent2(
    private val message: MessageModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        MessageContent(message)
}
