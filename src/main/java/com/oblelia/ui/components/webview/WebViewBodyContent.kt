/*
 * Shows the bridged WebView and overlays a loading indicator while the loading state is true; the
 * page-loaded callback sets that state to false.
 */
package com.oblelia.ui.components.webview

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblelia.util.JsBridge
import composables.WebViewScreen as BridgedWebView
import com.oblelia.ui.profile.LoadingIndicator

@Composable
internal fun WebViewBodyContent(
    jsBridge: JsBridge,
    customWebViewClient: CustomWebViewClient,
    uri: Uri,
    loading: MutableState<Boolean>
) {
    // Keyed on loading, so the same callback instance survives recompositions until the state
    // object itself changes.
    val onPageLoaded = remember(loading) { ClearLoadingAction(loading) }
    BridgedWebView(jsBridge, customWebViewClient, uri, onPageLoaded)

    if (loading.value) {
        LoadingIndicator()
    }
}
