package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel

/**
 * Carries the message, whether it is now selected, and whether its paired message goes with it.
 */
class MessageChatEvent(
    @JvmField val message: MessageModel,
    @JvmField val isSelected: Boolean,
    @JvmField val isBot: Boolean
) : ChatEvent()
