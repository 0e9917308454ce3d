/*
 * Renders WebViewLoginDialog with the captured nonce, callbacks and OAuth state provider. It
 * passes the captured changed flags with bit 1 set through updateChangedFlags.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class WebViewLoginContent(private val nonce: String?, private val onDismissRequest: () -> Unit, private val onWebViewMessage: (WebViewMessage) -> Unit, private val appleOauthStateProvider: () -> AppleOauthState?, private val changed: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedFlags: Int) {
		WebViewLoginDialog(nonce, onDismissRequest, onWebViewMessage, appleOauthStateProvider, composer, updateChangedFlags(changed or 1))
	}
}
