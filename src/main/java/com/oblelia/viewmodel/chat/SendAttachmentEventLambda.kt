/*
 * Turns a player callback's playing flag and position into a VideoPlayEvent for the view model,
 * tagged with the message id, which may be null, and the attachment fixed at construction.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.VideoPlayEvent

class SendAttachmentEventLambda(private val viewModel: ChatViewModel, private val context: Context, private val messageId: Long?, private val attachment: Attachment) : Function2<Boolean, Long, Unit> {

    override operator fun invoke(isPlaying: Boolean, position: Long): Unit {
        viewModel.handleEvent(context, VideoPlayEvent(messageId, attachment, isPlaying, position))
    }
}
