package com.oblelia.ui.chat

/**
 * Data class, so equality compares both botId and the share text.
 */
data class BotInfoCardShareClickedEvent(
    val botId: Long,
    val shareLinkWithText: String,
) : ChatEvent()
