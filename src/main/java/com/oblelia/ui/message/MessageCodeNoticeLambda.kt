/*
 * Keeps a message code and a close callback and renders MessageCodeBanner with them, exactly as
 * MessageCodeBannerLambda does.
 */
package com.oblelia.ui.message

import g0.MessageCodeBanner
import androidx.compose.runtime.Composable

private class MessageCodeNoticeLambda(
    private val messageCode: String,
    private val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = MessageCodeBanner(
        messageCode = messageCode,
        onClose = onClose
    )
}
