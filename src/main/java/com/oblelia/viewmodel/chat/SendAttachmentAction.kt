package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.VideoRestartEvent

class SendAttachmentAction(
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val messageId: Long?,
    private val attachment: Attachment,
) : () -> Unit {
    /**
     * Each call re-sends a restart event with the captured id, possibly null, and attachment.
     */
    override fun invoke() {
        viewModel.handleEvent(context, VideoRestartEvent(messageId, attachment))
    }
}
