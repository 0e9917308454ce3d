package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.message.AttachmentMessage

/**
 * The upload modal's choice of where an attachment comes from: one entry per [AttachmentMessage]
 * (camera photo, camera video, photo library, file), each reporting its type, and cancel.
 */
@Composable
fun AttachmentTypeSelector(onCancelClick: () -> Unit, onAttachmentTypeClickedEvent: (AttachmentMessage) -> Unit) {
    val labels = mapOf(
        AttachmentMessage.CAMERA_PHOTO to R.string.attachment_type_camera_photo,
        AttachmentMessage.CAMERA_VIDEO to R.string.attachment_type_camera_video,
        AttachmentMessage.PHOTO_LIBRARY to R.string.attachment_type_photo_library,
        AttachmentMessage.FILE to R.string.attachment_type_file,
    )
    Column {
        AttachmentMessage.entries.forEach { type ->
            TextButton(onClick = { onAttachmentTypeClickedEvent(type) }, modifier = Modifier.testTag("attach_${type.name}")) {
                Text(stringResource(labels.getValue(type)))
            }
        }
        TextButton(onClick = onCancelClick) { Text(stringResource(R.string.attachment_type_cancel)) }
    }
}
