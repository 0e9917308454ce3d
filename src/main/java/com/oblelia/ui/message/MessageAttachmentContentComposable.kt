/*
 * Renders a message's attachments through MessageAttachmentContent when Compose invokes this
 * object as a lambda. The attachment list and video player state come through providers rather
 * than values. The save and attach callbacks are stored with their parameter types erased and only
 * regain them at the call.
 */
package com.oblelia.ui.message

import com.oblelia.ui.message.MessageAttachmentContent
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent

class MessageAttachmentContentComposable(
    private val message: MessageModel,
    private val attachmentsProvider: Function0<List<Attachment>>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val videoPlayerUiStateProvider: Function0<*>,
    private val onSave: Function1<*, Unit>,
    private val onAttach: Function1<*, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; the content runs again in the composition [composer] is
     * composing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // onSave and onAttach are cast unchecked to (Attachment) -> Unit. A callback built for
        // another parameter type fails with ClassCastException only when it is later called with
        // an Attachment, not here.
        MessageAttachmentContent(
            message = message,
            attachmentsProvider = attachmentsProvider,
            onChatEvent = onChatEvent,
            videoPlayerUiStateProvider = videoPlayerUiStateProvider,
            onSave = onSave as (Attachment) -> Unit,
            onAttach = onAttach as (Attachment) -> Unit,
        )
    }
}
