package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.MessageComposables

/** The composable lambdas without captures that the message views pass on. */
object MessageComposableSingletons {
    /** What stands in while a message's markdown parses (RawMarkdownText's): nothing, as it parses at once. */
    val markdownContent: @Composable () -> Unit = {}

    /** An attachment of the input bar's row: its image, or its file's name. */
    val attachmentListContent: @Composable (Attachment) -> Unit = { attachment ->
        MessageComposables.AttachmentView(Modifier, attachment, {}, currentComposer, 0, 0)
    }
}
