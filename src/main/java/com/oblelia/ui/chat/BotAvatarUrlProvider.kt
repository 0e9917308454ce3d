package com.oblelia.ui.chat

import com.oblelia.data.model.bot.MentionableBot

class BotAvatarUrlProvider(private val chatUiState: ChatModalState) : Function0<String?> {
    override fun invoke(): String? {
        val chatModalProps: ChatModalProps = chatUiState as ChatModalProps
        val mentionedBot: MentionableBot? = chatModalProps.mentionedBot
        // A mentioned bot's avatar takes precedence; otherwise the chat bot's avatar is used.
        // chatUiState must be ChatModalProps.
        return if (mentionedBot != null) mentionedBot.avatar.url else chatModalProps.pelviVelState.avatar.url
    }
}
