/*
 * Passes each playing flag and position from a player callback to the view model as a
 * VideoPauseEvent for the message id and attachment captured at construction.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.VideoPauseEvent

class SendAttachmentLambda(private val viewModel: ChatViewModel, private val context: Context, private val messageId: Long?, private val attachment: Attachment) : Function2<Boolean, Long, Unit> {

    override operator fun invoke(isPlaying: Boolean, position: Long): Unit {
        viewModel.handleEvent(context, VideoPauseEvent(messageId, attachment, isPlaying, position))
    }
}
