/*
 * Turns a camera activity result into an AttachmentResultEvent for the home screen, using the
 * camera intent kept in the shared holder before launch.
 */
package com.oblelia.ui.home

import androidx.activity.result.ActivityResult
import android.app.Activity
import android.content.Intent
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.util.AttachmentResultHelper

class CameraActivityResultHandler(
    private val cameraIntent: ObjectHolder<Intent?>,
    private val handleEvent: (HomeEvent2) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        val result =
            if (activityResult.resultCode == Activity.RESULT_OK) {
                AttachmentResultHelper.withResultData(
                    activityResult,
                    cameraIntent.value,
                ).also {
                    // The holder is cleared only on success, so the used intent is not attached to
                    // a later result.
                    cameraIntent.value = null
                }
            } else {
                // Results other than RESULT_OK pass through unchanged and leave the holder
                // untouched.
                activityResult
            }
        handleEvent(
            AttachmentResultEvent(result),
        )
    }
}
