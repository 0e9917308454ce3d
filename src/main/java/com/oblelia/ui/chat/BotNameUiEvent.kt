package com.oblelia.ui.chat

/** Remove this bot (id, as ChatViewModel.notifyBotNameChanged reads it, and name) from the viewer's list. */
class BotNameUiEvent(val timestamp: Long, val botName: String) : ChatEvent()
