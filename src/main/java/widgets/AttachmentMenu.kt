/*
 * Builds an attachment's dropdown menu. AttachmentMenu shows a material3 DropdownMenu while
 * expanded and fills it through AttachmentDropdownContent. AttachmentDropdown picks the entries
 * from the attachment's isImage and isVideo flags.
 */
package widgets

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.AttachmentDropdownContent
import com.oblelia.ui.message.MenuItem

/** An attachment's menu ([AttachmentDropdown]) while [expanded]. */
@Composable
fun AttachmentMenu(
    modifier: Modifier,
    expanded: Boolean,
    attachment: Attachment,
    onSave: () -> Unit,
    onAttach: () -> Unit,
    onDismissRequest: () -> Unit,
    onVideoCopyURL: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier) {
        // AttachmentDropdownContent yields a content lambda, which is called here with the menu's
        // column scope as its receiver.
        AttachmentDropdownContent(attachment, onSave, onAttach, onVideoCopyURL)(this)
    }
}

/** An attachment's menu entries: an image can be saved or attached to the input, another file saved, a video's link copied. */
@Composable
fun AttachmentDropdown(attachment: Attachment, onSave: () -> Unit, onAttach: () -> Unit, onVideoCopyURL: () -> Unit) {
    // A video that is not an image gets Save and Copy URL, an image gets Save image and Attach
    // image, and any other file gets only Save.
    if (attachment.isImage) {
        MenuItem(R.string.message_save_image, null, null, false, onSave, currentComposer, 0, 0)
        MenuItem(R.string.message_attach_image, null, null, false, onAttach, currentComposer, 0, 0)
    } else {
        MenuItem(R.string.message_save, null, null, false, onSave, currentComposer, 0, 0)
    }
    // This is checked apart from isImage, so the copy entry comes after whichever save entries
    // were added above.
    if (attachment.isVideo) MenuItem(R.string.message_copy_url, null, null, false, onVideoCopyURL, currentComposer, 0, 0)
}
