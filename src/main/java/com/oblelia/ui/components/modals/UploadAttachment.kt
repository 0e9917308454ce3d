/*
 * Configures the upload-attachment modal under a fixed title resource, with a callback that takes
 * a nullable AttachmentSource.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R
import com.oblelia.ui.message.AttachmentSource as AttachmentType

data class UploadAttachment(
    val onAttachmentTypeClicked: (AttachmentType?) -> Unit,
) : ModalConfig(null, R.string.title_upload_attachment, false, false, false, null, 0)
