package com.oblelia.ui.chat

/** The chat's edit-bot page was closed without a save. */
object EditBotDismissedEvent : ChatEvent()
