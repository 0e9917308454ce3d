/*
 * Returns isEligibleForSubscription from the captured success state on each call.
 */
package com.oblelia.ui.chat

internal class ChatSuccessOverflowState(private val chatSuccessUiState: ChatSuccessState) : () -> Boolean {
    override fun invoke(): Boolean = chatSuccessUiState.isEligibleForSubscription
}
