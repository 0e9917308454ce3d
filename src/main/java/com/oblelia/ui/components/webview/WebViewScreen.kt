/*
 * Wraps one WebViewPage call as a (Composer, Int) lambda and forwards the uri, title resource,
 * bridge, optional URL override and close handler.
 */
package com.oblelia.ui.components.webview

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.util.JsBridge
import composables.WebViewPage

internal class WebViewScreen(
    private val uri: Uri,
    private val titleRes: Int,
    private val jsBridge: JsBridge,
    private val overrideUrlLoading: ((Uri) -> Boolean)?,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The flags are the stored changed value with its lowest bit set; p2 does not reach
        // WebViewPage.
        WebViewPage(uri, titleRes, jsBridge, overrideUrlLoading, onClose, p1, updateChangedFlags(changed or 1), default)
    }
}
