/*
 * Clears the chat input when no bot is mentioned, including when there is no current state.
 */
package com.oblelia.viewmodel.chat

class EnsureBotLoadedLambda(private val viewModel: ChatViewModel) : Function0<Unit> {

    override operator fun invoke(): Unit {
        if (viewModel.currentState?.mentionedBot == null) viewModel.clearInput()
    }
}
