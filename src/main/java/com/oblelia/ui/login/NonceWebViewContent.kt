package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.util.compose
import org.json.JSONObject

/**
 * `(Composer, Int) -> Unit` that recomposes [AppleSignInWebView] with the captured
 * arguments.
 */
internal class NonceWebViewContent(
    private val nonce: String,
    private val onWebViewMessage: (JSONObject) -> Unit,
    private val appleOauthStateProvider: () -> String?,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The incoming composition value and the captured changed flags are not read.
     */
    override fun invoke(composer: Composer?, composition: Int) =
        composer!!.compose { AppleSignInWebView(nonce, onWebViewMessage, appleOauthStateProvider) }
}
