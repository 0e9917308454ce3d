/*
 * Sends a web page's file-input request to an activity-result launcher. The page's callback waits
 * in shared state until the launcher's result handler hands back the picked files.
 */
package com.oblelia.ui.components.webview

import activityresult.LaunchResult
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The web view's chrome client: a page's file input opens the chooser through [fileChooseLauncher];
 * the pending [callback] gets the picked file (FileChooseResultHandler).
 */
class FileChooserWebChromeClient(
    private val callback: MutableState<ValueCallback<Array<Uri>>?>,
    private val fileChooseLauncher: ManagedActivityResultLauncher<Intent, LaunchResult>,
    @Suppress("unused") private val context: Context?,
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Without params no chooser intent can be built, and returning false tells the web view
        // the request was refused.
        val intent = fileChooserParams?.createIntent() ?: return false
        // An earlier callback still waiting is answered with null first, so that page is not left
        // hanging.
        callback.value?.onReceiveValue(null)
        callback.value = filePathCallback
        fileChooseLauncher.launch(intent)
        return true
    }
}
