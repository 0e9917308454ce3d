/*
 * Keeps a message code and a close callback and shows them through MessageCodeBanner when run as a
 * composable slot.
 */
package com.oblelia.ui.message

import g0.MessageCodeBanner
import androidx.compose.runtime.Composable

private class MessageCodeBannerLambda(
    private val messageCode: String,
    private val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = MessageCodeBanner(
        messageCode = messageCode,
        onClose = onClose
    )
}
