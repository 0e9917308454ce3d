package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.SubscriptionComposablesKt
import org.json.JSONObject

/**
 * `(Composer, Int) -> Unit` that recomposes [SubscriptionComposablesKt.AppleSignInWebView] with the captured
 * arguments.
 */
internal class NonceWebViewContent(
    private val nonce: String,
    private val onWebViewMessage: (JSONObject) -> Unit,
    private val appleOauthStateProvider: () -> String?,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The incoming composition value is ignored; the captured changed flags are reused with the
     * lowest bit set before updateChangedFlags.
     */
    override fun invoke(composer: Composer?, composition: Int) = SubscriptionComposablesKt.AppleSignInWebView(
        nonce,
        onWebViewMessage,
        appleOauthStateProvider,
        composer,
        updateChangedFlags(changed or 1),
    )
}
