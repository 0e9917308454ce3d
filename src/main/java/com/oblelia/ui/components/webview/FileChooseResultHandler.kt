/*
 * Turns an activity result into the answer for whatever ValueCallback the shared state currently
 * holds.
 */
package com.oblelia.ui.components.webview

import activityresult.LaunchResult
import activityresult.intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

class FileChooseResultHandler(
    private val callback: MutableState<ValueCallback<Array<Uri>>?>
) : (LaunchResult) -> Unit {
    override fun invoke(result: LaunchResult) {
        // Only the intent's data URI is read, so at most one Uri is delivered; no intent or no URI
        // sends null.
        val uri = result.intent?.data
        if (uri != null) {
            callback.value?.onReceiveValue(arrayOf(uri))
        } else {
            callback.value?.onReceiveValue(null)
        }
    }
}
