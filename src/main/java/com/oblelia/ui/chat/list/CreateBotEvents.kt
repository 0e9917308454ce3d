package com.oblelia.ui.chat.list

/** The chat's bot page handed back a bot under [botName] (null when none was named). */
data class CreateBotSubmitted(val botName: String?) : ChatListItem()

/** The chat's bot page was closed without a bot. */
object CreateBotDismissed : ChatListItem()
