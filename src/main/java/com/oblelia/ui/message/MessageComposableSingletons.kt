package com.oblelia.ui.message

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables

/** The composable lambdas without captures that the message views pass on. */
object MessageComposableSingletons {
    /** What stands in while a message's markdown parses (RawMarkdownText's): nothing, as it parses at once. */
    val markdownContent: @Composable () -> Unit = {}

    /** What stands for an attachment's image that failed to load (FollowupAttachmentsContent's). */
    val attachmentImageContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.baseline_error_24), stringResource(R.string.error_image_load))
    }

    /** What stands for an attachment's image that failed to load under a message's text (AttachmentListComposable's). */
    val attachmentItemContent: @Composable () -> Unit = attachmentImageContent

    /** An attachment of the input bar's row: its image, or its file's name. */
    val attachmentListContent: @Composable (Attachment) -> Unit = { attachment ->
        MessageComposables.AttachmentView(Modifier, attachment, {}, currentComposer, 0, 0)
    }
}
