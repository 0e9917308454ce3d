/*
 * Provider that reads messagePointResetTimeMicros from the captured success state on each call.
 */
package com.oblelia.ui.chat

internal class ChatSuccessFieldLambda(
    private val chatSuccessUiState: ChatSuccessState,
) : () -> Any? {
    override fun invoke(): Any? = chatSuccessUiState.messagePointResetTimeMicros
}
