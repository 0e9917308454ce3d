/*
 * Reads the state on every call and returns false unless it is a ChatSuccessState with an active
 * subscription.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class ChatSuccessFlagProvider2(
    private val chatViewUiState: State<ChatModalState>,
) : () -> Boolean {
    override fun invoke(): Boolean = (chatViewUiState.value as? ChatSuccessState)?.viewerHasActiveSubscription ?: false
}
