package com.oblelia.ui.chat

/** A bot to navigate to, by its name, with the navigation type's number. */
data class BotNavigationType(val botName: String, val type: Int)
