/*
 * Draws a lazily laid-out horizontal row of attachments. Each one sits in a tappable box, with an
 * optional remove button in its top-end corner. The list is read from the provider and is never
 * changed here: a removal builds a new list and passes it to onChange. The caller therefore owns
 * the list and must recompose with the new one before the row updates.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import com.oblelia.data.model.chat.Attachment

/**
 * The attachments of the message being written (MessageInputBar's row): each drawn by
 * [itemContent] within [itemSize]; a tap hands it to [onAttachmentClick]; with [removeEnabled] its
 * remove button hands [onChange] the list without it.
 */
@Composable
fun AttachmentList(
    modifier: Modifier,
    itemSize: Dp,
    attachmentsProvider: () -> List<Attachment>,
    onChange: (List<Attachment>) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    removeEnabled: Boolean,
    itemContent: @Composable (Attachment) -> Unit,
) {
    // The list is read once per composition, so every remove lambda below closes over the same
    // snapshot that is drawn.
    val attachments = attachmentsProvider()
    LazyRow(modifier.testTag("chatAttachments"), horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        items(attachments) { attachment ->
            Box(Modifier.clickable { onAttachmentClick(attachment) }) {
                Box(Modifier.size(itemSize), contentAlignment = Alignment.Center) { itemContent(attachment) }
                if (removeEnabled) {
                    // List minus an element drops only the first equal entry. For [a, b, a],
                    // removing a gives [b, a], so one duplicate copy stays.
                    IconButton(onClick = { onChange(attachments - attachment) }, modifier = Modifier.align(Alignment.TopEnd).size(20.dp)) {
                        Icon(Icons.Filled.Close, null)
                    }
                }
            }
        }
    }
}
