/*
 * Starts the system photo picker through the given launcher; the chosen Uri, or null, arrives in
 * the launcher's result callback.
 */
package com.oblelia.ui.multiplayernux

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PhotoPickerLaunchAction(
    private val photoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // ImageOnly restricts the picker to still images, so videos cannot be chosen.
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        photoLauncher.launch(request)
    }
}
