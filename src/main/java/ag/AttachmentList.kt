/*
 * Shows a message's attachments in a row by handing everything to AttachmentsRowItems, including a
 * callback that copies an attachment's address.
 */
package ag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblelia.data.model.chat.Attachment
import composables.AttachmentsRowItems

/** The attachments in a row ([AttachmentsRowItems]); a video's menu copies its address. */
@Composable
fun AttachmentList(
    modifier: Modifier,
    itemSpacing: Float,
    attachmentsProvider: () -> List<Attachment>,
    onChange: (List<Attachment>) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    removeEnabled: Boolean,
    isHumanMessageProvider: () -> Boolean,
    onVideoCopyURL: (String) -> Unit,
) {
    // The Float spacing becomes a Dp, and the provider is read once per call. An attachment whose
    // url is null copies nothing.
    AttachmentsRowItems(modifier, Dp(itemSpacing), attachmentsProvider(), onChange, onAttachmentClick, removeEnabled, null, null, isHumanMessageProvider) { it.url?.let(onVideoCopyURL) }
}
