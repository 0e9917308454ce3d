/*
 * Chat event carrying a link string and a bot's numeric id.
 */
package com.oblelia.ui.chat

data class BotInfoCardShareClickedEvent(
    val link: String,
    val botId: Long,
) : ChatEvent()
