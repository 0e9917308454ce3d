/*
 * Supplies the name shown for the chat's bot, taking the mentioned bot's name first and otherwise
 * the name held in the state's own bot.
 */
package com.oblelia.ui.chat

import functions.NullaryFunction
import kotlin.jvm.internal.Lambda

internal class BotDisplayNameProvider(private val chatSuccessUiState: ChatSuccessState) :
    Lambda<String>(0), NullaryFunction<String> {
    override fun invoke(): String {
        val mentionedBot = chatSuccessUiState.mentionedBot
        // A null mentionedBot falls back to pelviVelState's displayName.
        return if (mentionedBot != null) {
            mentionedBot.displayName
        } else {
            chatSuccessUiState.pelviVelState.displayName
        }
    }
}
