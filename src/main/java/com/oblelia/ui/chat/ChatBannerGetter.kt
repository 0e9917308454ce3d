/*
 * Returns the message point reset time in micros, which may be null.
 */
package com.oblelia.ui.chat

internal class ChatBannerGetter(private val chatSuccessUiState: ChatSuccessState): Function0<Number?> {
    override fun invoke(): Number? {
        return chatSuccessUiState.messagePointResetTimeMicros
    }

}
