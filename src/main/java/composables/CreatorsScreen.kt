/*
 * Gives two compiled-form entries for the Creators page. CreatorsScreen opens a ModalBottomSheet
 * and fills it with the content object from CreatorsScreenSkippableContent, while CreatorsContent
 * builds the web view itself. That web view follows the bot page's setup: JavaScript and DOM
 * storage are on, there is a CustomWebViewClient, and loading is left to the callback given to the
 * cookie setter. It registers no JavaScript interface.
 */
package composables

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.webview.CustomWebViewClient
import com.oblelia.ui.components.webview.LoadUrlCallback
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.ui.createbot.view.NoOpAction
import com.oblelia.ui.creators.CreatorsScreenSkippableContent
import com.oblelia.ui.util.compose
import com.oblelia.util.WebViewUtils

/**
 * The Creators page (the drawer's Creators entry, the bot page's /creators link) in a full-height
 * bottom sheet, in the compiled form its callers use; closing the sheet calls [onClose].
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CreatorsScreen(changed: Int, default: Int, composer: Composer, onClose: () -> Unit) {
    // Any dismissal of the sheet calls onClose. skipPartiallyExpanded = true opens it straight to
    // full height, with no half-open stop.
    composer.compose {
        ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // The content object is built from changed and onClose, then invoked with the current
            // composer and flags of 0.
            CreatorsScreenSkippableContent(changed, onClose)(currentComposer, 0)
        }
    }
}

/** The Creators page of the site (`/creators`) in a web view, signed in with the app's cookies. */
fun CreatorsContent(changed: Int, default: Int, composer: Composer, onClose: () -> Unit) {
    composer.compose {
        val webViewViewModel: WebViewViewModel = hiltViewModel()
        val isDark = isSystemInDarkTheme()
        // With no keys, the Uri is built once and kept for as long as this content stays composed.
        val uri = remember { Uri.parse(f5_2.A("creators", emptyMap())) }
        AndroidView(
            factory = { context ->
                WebViewUtils.createWebView(context, NoOpAction) { webView ->
                    webView.settings.javaScriptEnabled = true
                    // JavaScript and DOM storage are on as for the bot page, but no interface is
                    // added, so the page has no route back into the app.
                    webView.settings.domStorageEnabled = true
                    // Passes null where the bot page passes its CreatorsUriHandler.
                    webView.webViewClient = CustomWebViewClient(context, uri, NoOpAction, null)
                    // As on the bot page, the load happens only through LoadUrlCallback, after the
                    // cookie setter runs with the cookie jar and the dark-theme flag.
                    WebViewUtils.setPoeCookies(webViewViewModel.poeCookieJar, isDark, LoadUrlCallback(webView, uri, emptyMap()))
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
