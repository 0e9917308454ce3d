package com.oblelia.ui.login

import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.StatusCode
import com.oblelia.R
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.util.JsBridge
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Apple sign-in page's address. The code names none: it is read from the system property
 * [PROPERTY] on every use (a test points it at its stub server); without it there is no page to
 * open and the Apple button is not shown.
 */
object AppleSignInPage {
    const val PROPERTY = "app.appleSignInUrl"

    /** The page for this [nonce] and OAuth [state], or null when no page is set. */
    fun url(nonce: String, state: String?): String? = System.getProperty(PROPERTY)?.let {
        Uri.parse(it).buildUpon().appendQueryParameter("nonce", nonce).appendQueryParameter("state", state.orEmpty()).build().toString()
    }
}

/**
 * Continue with Apple: loads a nonce (NonceLoadContinuation), which opens the sign-in page in a
 * dialog; the page's answer goes to the server (LoginModel.handleSignInResult), whose status
 * (LoginStatusHandler, as a LoginEvent) reaches [onContinueWithApple].
 */
@Composable
fun ContinueWithAppleButton(onContinueWithApple: (StatusCode, String?) -> Unit) {
    if (System.getProperty(AppleSignInPage.PROPERTY) == null) return
    val viewModel = hiltViewModel<LoginViewModel2>()
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect -> if (effect is LoginEvent) onContinueWithApple(effect.status, effect.errorMessage) }
    }
    OutlinedButton(
        onClick = { viewModel.viewModelScope.launch { NonceLoadContinuation(viewModel)() } },
        modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.login_continue_with_apple)) }
    if (uiState.webViewVisible) {
        val onResult = remember(viewModel) { LoginStatusHandler(0, viewModel) }
        WebViewLoginDialog(
            nonce = uiState.nonce,
            onDismissRequest = { viewModel.setWebViewVisible(false) },
            onWebViewMessage = { message ->
                viewModel.viewModelScope.launch {
                    viewModel.loginRepository.handleSignInResult(
                        appleResponse = message,
                        onResult = { status, errorMessage -> onResult(status, errorMessage) },
                        onError = { errorMessage -> onResult(StatusCode.CLIENT_ERROR, errorMessage) },
                    )
                }
            },
            appleOauthStateProvider = { uiState.appleOauthState },
        )
    }
}

/** The sign-in page in a full-screen dialog; dismissing it closes the page. */
@Composable
fun WebViewLoginDialog(
    nonce: String?,
    onDismissRequest: () -> Unit,
    onWebViewMessage: (JSONObject) -> Unit,
    appleOauthStateProvider: () -> String?,
) {
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        AppleSignInWebView(nonce.orEmpty(), onWebViewMessage, appleOauthStateProvider)
    }
}

/**
 * The sign-in page (AppleSignInPage) in a web view that shares the app's cookies (WebViewLauncher);
 * each message the page posts to its bridge reaches [onWebViewMessage].
 */
@Composable
fun AppleSignInWebView(nonce: String, onWebViewMessage: (JSONObject) -> Unit, appleOauthStateProvider: () -> String?) {
    val webViewViewModel = hiltViewModel<WebViewViewModel>()
    val url = AppleSignInPage.url(nonce, appleOauthStateProvider()) ?: return
    val jsBridge = remember(onWebViewMessage) { JsBridge(WebViewMessageHandler(onWebViewMessage)) }
    AndroidView(
        factory = { context -> WebViewLauncher(webViewViewModel, jsBridge, url)(context) as View },
        modifier = Modifier.fillMaxSize(),
    )
}
