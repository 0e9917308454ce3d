/*
 * Reads the delegate's current value on each call and returns canPurchaseAppOnOtherPlatform, or
 * false for any other state type.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

class ChatSuccessFlagProvider3(private val chatViewUiStateDelegate: State<ChatModalState>) : () -> Boolean {
    override fun invoke(): Boolean =
        (chatViewUiStateDelegate.value as? ChatSuccessState)?.canPurchaseAppOnOtherPlatform ?: false
}
