package com.oblelia.ui.chat

import androidx.compose.runtime.v4_2

class ChatSuccessFlagProvider3(private val chatViewUiStateDelegate: v4_2) : () -> Boolean {
    /**
     * Yields false when the delegate holds something other than ChatSuccessState.
     */
    override fun invoke(): Boolean =
        (chatViewUiStateDelegate.value as? ChatSuccessState)?.canPurchasePoeOnOtherPlatform ?: false
}
