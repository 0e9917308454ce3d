package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.util.compose
import composables.AttachmentRowItem

/*
 * What AttachmentItemsLambda calls for one entry of a row of attachments (AttachmentRowContent's
 * LazyRow), written from its calls.
 */

/**
 * One attachment of the row ([AttachmentRowItem]): a tap hands it to [onAttachmentClick], a long
 * press opens its menu (save, attach to the input, copy a video's link).
 */
@Suppress("UNUSED_PARAMETER")
fun AttachmentContentLambda(
    onAttach: (Any?) -> Unit,
    onSave: (Any?) -> Unit,
    attachment: Attachment,
    itemScope: LazyItemScope,
    maxWidth: Float,
    isHumanMessageProvider: () -> Boolean,
    dirty: Int,
    onAttachmentClick: (Any?) -> Unit,
    onVideoCopyURL: (Any?) -> Unit,
): (Composer, Int) -> Unit = { composer, _ ->
    composer.compose { AttachmentRowItem(attachment, onAttachmentClick, onSave, onAttach, onVideoCopyURL) }
}

/** [content] with its remove button ([RemovableItem]). */
@Suppress("UNCHECKED_CAST")
fun RemovableAttachmentItem(onRemoveClick: () -> Unit, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    RemovableItem(onRemoveClick, content as (Composer, Int) -> Unit, composer, changed)

/** Hands [onChange] the row's list without [attachment] ([RemoveAttachmentAction]). */
fun RemoveAttachmentLambda(onChange: (Any?) -> Unit, attachmentsToShow: List<Attachment>, attachment: Attachment): () -> Unit =
    RemoveAttachmentAction(onChange, attachmentsToShow, attachment)

/** The removable item's content: the entry's own [content]. */
fun RemovableContentLambda(content: (Composer, Int) -> Any?): (Composer, Int) -> Unit = { composer, changed -> content(composer, changed) }
