/*
 * Reports a seek from one position to another as a VideoSeekEvent through the view model's event
 * handler, for the captured message and attachment.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.VideoSeekEvent

class SendRangeEventLambda(private val viewModel: ChatViewModel, private val context: Context, private val messageId: Long?, private val attachment: Attachment) : Function2<Long, Long, Unit> {

    override operator fun invoke(from: Long, to: Long): Unit {
        viewModel.handleEvent(context, VideoSeekEvent(messageId, attachment, from, to))
    }
}
