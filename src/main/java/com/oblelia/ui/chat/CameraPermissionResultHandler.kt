/*
 * Handles the camera permission result. When permission is granted, it launches the stored camera
 * intent through the attachment launcher. When it is denied, it shows the camera permission-denied
 * dialog and clears the stored intent.
 */
package com.oblelia.ui.chat

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.dialog.PermissionDeniedType

class CameraPermissionResultHandler(
    private val addAttachmentLauncher: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val showPermissionDeniedDialog: MutableState<PermissionDeniedType?>,
    private val cameraIntent: ObjectHolder<Intent?>,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // cameraIntent.value is nullable and is passed to launchIntent without a check.
            addAttachmentLauncher.launchIntent(context, cameraIntent.value)
        } else {
            showPermissionDeniedDialog.value = PermissionDeniedType.CAMERA
            cameraIntent.value = null
        }
    }
}
