package com.oblelia.data.repository

/** A bot's chat: the pair a chat-state refresh is addressed to. */
data class ChatBotKey(val botId: Long, val chatId: Long)
