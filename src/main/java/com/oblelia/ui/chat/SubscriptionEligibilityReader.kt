/*
 * Reads isEligibleForSubscription from the captured success state on every call.
 */
package com.oblelia.ui.chat

internal class SubscriptionEligibilityReader(
    private val chatSuccessUiState: ChatSuccessState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return chatSuccessUiState.isEligibleForSubscription
    }
}
