package com.oblelia.ui.message

/*
 * The chat event type as the message views name it: the base class of the events the chat screen
 * hands to ChatViewModel (com.oblelia.ui.chat.ChatEvent).
 */
typealias ChatEvent = com.oblelia.ui.chat.ChatEvent
typealias SendMessageModelChatEvent = com.oblelia.ui.chat.ChatEvent
