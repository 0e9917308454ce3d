package composables

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.ui.components.webview.CustomWebViewClient
import com.oblelia.ui.components.webview.FileChooseResultHandler
import com.oblelia.ui.components.webview.HideLoadingAction
import com.oblelia.ui.components.webview.WebViewBodyContent
import com.oblelia.ui.components.webview.WebViewFactory
import com.oblelia.ui.components.webview.WebViewTitleContent
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.util.JsBridge
import com.oblelia.ui.util.compose
import widgets.ScreenAppBar

/**
 * A web page under a title bar with a close button, in the compiled form its restart lambda
 * (webview.WebViewScreen) calls: the page shows a progress indicator until it has loaded; links
 * leave the page as [CustomWebViewClient] decides ([overrideUrlLoading] first).
 */
fun WebViewPage(
    uri: Uri, titleRes: Int, jsBridge: JsBridge, overrideUrlLoading: ((Uri) -> Boolean)?, onClose: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) = composer.compose {
    val context = LocalContext.current
    val loading = remember { mutableStateOf(true) }
    val client = remember(uri, overrideUrlLoading) { CustomWebViewClient(context, uri, HideLoadingAction(loading), overrideUrlLoading) }
    Column(Modifier.fillMaxSize()) {
        WebViewTitleContent(titleRes, onClose)
        Box(Modifier.fillMaxSize()) { WebViewBodyContent(jsBridge, client, uri, loading) }
    }
}

/**
 * The app's web view of [uri] (WebViewFactory: the bridge, [customWebViewClient], the file chooser,
 * the session cookies); [onError] runs when no web view can be made.
 */
@Composable
fun WebViewScreen(jsBridge: JsBridge, customWebViewClient: WebViewClient, uri: Uri, onError: () -> Unit) {
    val viewModel: WebViewViewModel = hiltViewModel()
    val context = LocalContext.current
    val callback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val fileChooseLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooseResultHandler(callback))
    val factory = WebViewFactory(
        onError, viewModel, jsBridge, customWebViewClient, callback, fileChooseLauncher, context,
        MaterialTheme.colorScheme.background, isSystemInDarkTheme(), uri, emptyMap(),
    )
    AndroidView(factory = { factory(it) as View }, modifier = Modifier.fillMaxSize())
}

/** A title bar with [title], its back arrow ([onBackClick]) and [content] at its end. */
@Composable
fun TitleScaffold(title: String, onBackClick: () -> Unit, content: @Composable () -> Unit) {
    ScreenAppBar(title, onBackClick) { content() }
}
