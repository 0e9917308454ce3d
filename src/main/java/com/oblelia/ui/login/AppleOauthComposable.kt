/*
 * Calls AppleOauthWebView with a stored nonce, a handler for messages from the page and a provider
 * for the OAuth state string. The int passed to invoke is ignored: the stored changed flags, with
 * bit 0 forced on, are passed on instead.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import composables.SocialLoginComposables as SubscriptionComposablesKt

class AppleOauthComposable(private val nonce: String, private val onWebViewMessage: (String) -> Unit, private val appleOauthStateProvider: () -> String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        SubscriptionComposablesKt.AppleOauthWebView(
            nonce,
            onWebViewMessage,
            appleOauthStateProvider,
            composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1)
        )
    }
}
