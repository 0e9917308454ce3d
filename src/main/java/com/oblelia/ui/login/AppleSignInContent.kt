/*
 * Renders AppleSignInWebView and skips recomposition when the incoming flags allow it.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer

/**
 * Sign in with Apple content composable.
 */
class AppleSignInContent(
    private val nonce: String,
    private val onWebViewMessage: (WebViewMessage) -> Unit,
    private val appleOauthStateProvider: () -> AppleOauthState,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // For example, changedFlags 2 gives 2 after masking with 0xb, so the group is skipped if
        // the composer is skipping.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For example, dirty 0x86 gives shifted 0x10, and the passed flags are 0x6 or 0x10,
            // which is 0x16.
            val shifted = dirty shr 3
            AppleSignInWebView(
                nonce,
                onWebViewMessage,
                appleOauthStateProvider,
                composer,
                (shifted and 0x380) or ((dirty and 0xe) or (shifted and 0x70))
            )
        }
    }
}
