package com.oblelia.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.oblelia.data.model.logging.AppLogger
import common.extractUri
import logging.logError

object AttachmentResultHelper {
    /**
     * When [receivedUri] is present, returns a result whose data carries the URI taken from it,
     * replacing a result without data by an empty success result first.
     */
    @JvmStatic
    fun withResultData(activityResult: ActivityResult, receivedUri: Intent?): ActivityResult {
        var result = activityResult
        // Without a URI, the original result is returned unchanged, even if it has no data.
        if (receivedUri != null) {
            if (result.data == null) {
                // -1 is RESULT_OK, so a result without data becomes an empty success.
                result = ActivityResult(-1, Intent())
            }
            val resultData = result.data
            if (resultData == null) {
                AppLogger.logError("AddAttachmentHelper", "result.data is null")
            }
            // Sets the URI on the result's own Intent, which changes the caller's object in place.
            resultData?.setData(receivedUri.extractUri())
        }
        return result
    }
}
