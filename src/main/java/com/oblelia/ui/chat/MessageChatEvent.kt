package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel

/**
 * Carries the message plus whether it is the latest and from a bot.
 */
class MessageChatEvent(
    @JvmField val message: MessageModel,
    @JvmField val isLatest: Boolean,
    @JvmField val isBot: Boolean
) : ChatEvent()
