/*
 * Replays MessageActions for the captured message and chat event callback.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import kotlin.jvm.functions.Function2

/** Composable function lambda for MessageActions */
class MessageActionsLambda(
    private val changed: Int,
    private val message: MessageModel,
    private val onChatEvent: (SendMessageModelChatEvent) -> Unit
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Uses the stored changed value with its lowest bit set, adjusted by updateChangedFlags,
        // in place of the incoming flags.
        MessageActions(message, onChatEvent, composer, updateChangedFlags(changed or 1))
    }
}
