package attachments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.util.compose
import composables.MessageComposables

/** The attachment views in the compiled form AttachmentItemContent calls them. */
object AttachmentViews {
    /**
     * A video's preview: the attachment ([MessageComposables.AttachmentView]); a tap calls [onClick],
     * a long press [onLongClick]. [targetState] is the state of the animated content it stands in,
     * drawn the same either way.
     */
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalFoundationApi::class)
    fun AttachmentItem(
        modifier: Modifier,
        attachment: Attachment,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        targetState: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.compose {
            MessageComposables.AttachmentView(modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick), attachment, {}, currentComposer, 0, 0)
        }
    }
}
