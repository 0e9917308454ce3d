/*
 * Adapts the message's attachment wiring to AttachmentsRowItems. It invokes the provider and
 * forwards every other argument unchanged, in the same order. Any null handlers are passed through
 * as null.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblelia.ui.message.AttachExistingImageClickEvent
import com.oblelia.ui.message.AttachmentListChangeEvent
import com.oblelia.ui.message.AttachmentsProvider
import com.oblelia.ui.message.IsHumanMessageProvider
import com.oblelia.ui.message.MediaAttachmentClickEvent
import com.oblelia.ui.message.SaveImageEvent
import com.oblelia.ui.message.VideoCopyUrlClickEvent
import composables.AttachmentsRowItems

/** The attachments in a row ([AttachmentsRowItems]), as AttachmentsListContent calls it. */
@Composable
fun AttachmentsList(
    modifier: Modifier = Modifier,
    itemSpacing: Dp,
    attachmentsProvider: AttachmentsProvider,
    onChange: AttachmentListChangeEvent? = null,
    onAttachmentClick: MediaAttachmentClickEvent?,
    removeEnabled: Boolean,
    onSave: SaveImageEvent?,
    onAttach: AttachExistingImageClickEvent?,
    isHumanMessageProvider: IsHumanMessageProvider,
    onVideoCopyURL: VideoCopyUrlClickEvent?,
) {
    // The provider is invoked here, during this composition. The row therefore receives the
    // attachments current at that moment, not the provider itself.
    AttachmentsRowItems(modifier, itemSpacing, attachmentsProvider(), onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL)
}
