/*
 * Casts the held state to ChatSuccessState, so any other state throws ClassCastException, then
 * resolves the bot from it.
 */
package com.oblelia.ui.chat

import screens.resolveBot

internal class ChatUiStateGetter2(
    private val chatUiState: ChatModalState,
) : Function0<Bot?> {
  override fun invoke(): Bot? {
    val success = chatUiState as ChatSuccessState

    return resolveBot(chatSuccessState = success)
  }
}
