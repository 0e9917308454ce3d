package com.oblelia.ui.home

import androidx.activity.result.ActivityResult

/**
 * What the add-attachment launcher gave back (the camera's result merged with the held camera
 * intent), sent to the home view model by CameraActivityResultHandler.
 */
class AttachmentResultEvent(val result: ActivityResult) : HomeEvent2
