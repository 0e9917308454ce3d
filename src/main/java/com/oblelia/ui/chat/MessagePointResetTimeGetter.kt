/*
 * Returns the success state's messagePointResetTimeMicros, which may be null, on each call.
 */
package com.oblelia.ui.chat

internal class MessagePointResetTimeGetter(
    private val chatSuccessUiState: ChatSuccessState,
) : () -> Long? {
    override fun invoke() = chatSuccessUiState.messagePointResetTimeMicros
}
