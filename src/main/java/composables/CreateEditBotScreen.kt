/*
 * Hosts the bot create or edit page. CreateEditBotScreen wraps a content object from
 * CreateEditBotScreenContent in a full-size Surface. CreateEditBotWebView composes the private
 * BotPageWebView, which builds the page Uri, a message handler and a link handler, then creates a
 * web view that loads the page only after its cookies are set. Page messages reach onBotCreated or
 * onBotEdited through WebViewMessageHandler, and link handling goes through CreatorsUriHandler to
 * onCreatorsClicked.
 */
package composables

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.webview.CustomWebViewClient
import com.oblelia.ui.components.webview.LoadUrlCallback
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.ui.createbot.view.CreateBotMode
import com.oblelia.ui.createbot.view.CreateEditBotScreenContent
import com.oblelia.ui.createbot.view.CreatorsUriHandler
import com.oblelia.ui.createbot.view.NoOpAction
import com.oblelia.ui.createbot.view.WebViewMessageHandler
import com.oblelia.ui.util.compose
import com.oblelia.util.JsBridge
import com.oblelia.util.WebViewUtils

/**
 * The create/edit-bot screen, called in the compiled form of its callers (composer and flags last):
 * a full-size surface whose content ([CreateEditBotScreenContent]) shows [CreateEditBotWebView].
 */
@Suppress("UNCHECKED_CAST")
fun CreateEditBotScreen(
    page: CreateBotMode,
    botDisplayName: String,
    onBotCreated: (String) -> Unit,
    onBotEdited: (String, String?) -> Unit,
    onClose: () -> Unit,
    onCreatorsClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The content object takes every callback plus changed. composableLambdaInstance wraps it, and
    // the cast gives Surface the @Composable () -> Unit it expects.
    val content = CreateEditBotScreenContent(page, botDisplayName, onBotCreated, onBotEdited, onClose, onCreatorsClicked, changed)
    composer.compose {
        Surface(Modifier.fillMaxSize(), content = composableLambdaInstance(0, true, content) as @Composable () -> Unit)
    }
}

/**
 * The bot page in a web view, in the compiled form its callers use. The page (`/create_bot`, or
 * `/edit_bot?bot=` with the bot's name) posts `botCreated`/`botEdited` through the app's bridge
 * `PoeAndroid` to [WebViewMessageHandler]; a link to the Creators page goes to [onCreatorsClicked].
 */
fun CreateEditBotWebView(
    page: CreateBotMode,
    botDisplayName: String,
    onBotCreated: (String) -> Unit,
    onBotEdited: (String, String?) -> Unit,
    onClose: () -> Unit,
    onCreatorsClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.compose { BotPageWebView(page, botDisplayName, onBotCreated, onBotEdited, onCreatorsClicked) }
}

/**
 * The web view is built only in AndroidView's factory, which runs when the view is first created.
 * The Uri and both handlers are remembered on their inputs, but new values after creation do not
 * reach an existing web view because there is no update block.
 */
@Composable
private fun BotPageWebView(
    page: CreateBotMode,
    botDisplayName: String,
    onBotCreated: (String) -> Unit,
    onBotEdited: (String, String?) -> Unit,
    onCreatorsClicked: () -> Unit,
) {
    val webViewViewModel: WebViewViewModel = hiltViewModel()
    val isDark = isSystemInDarkTheme()
    // Keyed on page and name. CREATE passes an empty parameter map, and every other mode passes
    // the display name under the key "bot". The string f5_2.A returns is parsed into the Uri.
    val uri = remember(page, botDisplayName) {
        Uri.parse(
            if (page == CreateBotMode.CREATE) f5_2.A("create_bot", emptyMap())
            else f5_2.A("edit_bot", mapOf("bot" to botDisplayName))
        )
    }
    val messageHandler = remember(onBotCreated, onBotEdited) { WebViewMessageHandler(onBotCreated, onBotEdited) }
    val overrideUrlLoading = remember(onCreatorsClicked) { CreatorsUriHandler(onCreatorsClicked) }
    AndroidView(
        factory = { context ->
            WebViewUtils.createWebView(context, NoOpAction) { webView ->
                webView.settings.javaScriptEnabled = true
                // The page runs with both JavaScript and DOM storage on. Without JavaScript,
                // nothing on the page could call the interface registered below.
                webView.settings.domStorageEnabled = true
                // The interface is registered inside the factory, before the load is started at
                // the end of this block. JsBridge wraps messageHandler.
                webView.addJavascriptInterface(JsBridge(messageHandler), "PoeAndroid")
                // The client gets the same uri and overrideUrlLoading, the remembered
                // CreatorsUriHandler.
                webView.webViewClient = CustomWebViewClient(context, uri, NoOpAction, overrideUrlLoading)
                // No load call is made here. LoadUrlCallback is handed to WebViewUtils' cookie
                // setter with the cookie jar and the dark-theme flag, so the page is requested
                // through that callback.
                WebViewUtils.setPoeCookies(webViewViewModel.poeCookieJar, isDark, LoadUrlCallback(webView, uri, emptyMap()))
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
