/*
 * Returns the success state's botSelectorFlow on each call; the result may be null.
 */
package com.oblelia.ui.chat

import kotlinx.coroutines.flow.Flow

internal class ChatSuccessMessageProvider(
    private val chatSuccessUiState: ChatSuccessState
) : () -> Flow<Any>? {
    override fun invoke(): Flow<Any>? = chatSuccessUiState.botSelectorFlow
}
