package com.oblelia.ui.chat

import com.oblelia.data.model.bot.MentionedBotModel

class BotAvatarUrlProvider(private val chatUiState: ChatModalState) : Function0<String?> {
    override fun invoke(): String? {
        val chatModalProps: ChatSuccessState = chatUiState as ChatSuccessState
        val mentionedBot: MentionedBotModel? = chatModalProps.mentionedBot
        // A mentioned bot's avatar takes precedence; otherwise the chat bot's avatar is used.
        // chatUiState must be ChatSuccessState.
        return if (mentionedBot != null) mentionedBot.imageModel.remoteUrl else chatModalProps.pelviVelState.imageModel.remoteUrl
    }
}
