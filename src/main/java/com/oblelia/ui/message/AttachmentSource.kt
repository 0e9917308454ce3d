package com.oblelia.ui.message

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.oblelia.util.AddAttachmentHelper
import com.oblelia.util.ContentProviderLookup

/**
 * Where a new attachment comes from, as the attachment type selector reports it (the constants
 * that AttachmentSourceSwitchMap maps, in its order).
 */
enum class AttachmentSource {
    CAMERA_PHOTO,
    CAMERA_VIDEO,
    PHOTO_LIBRARY,
    FILE;

    /**
     * The host's intent for this source: a camera capture writing to a new cache file of the
     * helper's providers (its Uri under MediaStore.EXTRA_OUTPUT), the photo picker, or the
     * document picker; the pickers allow several items.
     */
    fun getAttachIntent(helper: AddAttachmentHelper): Intent = when (this) {
        CAMERA_PHOTO -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, helper.cameraPhotoOutputCacheFileProviderLazy.get().createCacheFileUri(helper.context))
        CAMERA_VIDEO -> Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, ContentProviderLookup(helper)())
        PHOTO_LIBRARY -> ActivityResultContracts.PickMultipleVisualMedia()
            .createIntent(helper.context, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        FILE -> Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
}

/** The click handlers of the type selector name the same type AttachmentMessage. */
typealias AttachmentMessage = AttachmentSource

/** The camera-photo click handler takes the same callback as its siblings under this name. */
typealias AttachmentTypeClickedEvent = (AttachmentMessage) -> Unit
