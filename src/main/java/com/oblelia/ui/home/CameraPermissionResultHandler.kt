/*
 * Reacts to the camera permission prompt. On grant it launches the pending camera intent from the
 * shared holder, and on denial it shows the camera denial dialog.
 */
package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.dialog.PermissionDeniedType
import extensions.launchSafely

class CameraPermissionResultHandler(
    private val addAttachmentLauncher: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val showPermissionDeniedDialog: MutableState<PermissionDeniedType?>,
    private val cameraIntent: ObjectHolder<Intent?>,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // The cast is unchecked because the launcher is held with wildcard types, and the
            // intent taken from the holder may be null at this point.
            @Suppress("UNCHECKED_CAST")
            (addAttachmentLauncher as ManagedActivityResultLauncher<Intent, *>).launchSafely(context, cameraIntent.value)
        } else {
            showPermissionDeniedDialog.value = PermissionDeniedType.CAMERA
            // The pending intent is dropped because no capture follows a denial.
            cameraIntent.value = null
        }
    }
}
