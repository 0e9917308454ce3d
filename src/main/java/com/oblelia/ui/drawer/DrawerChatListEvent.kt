package com.oblelia.ui.drawer

/** The drawer's name for a chat list event (a chat list item picked or cleared). */
typealias ChatListEvent = com.oblelia.ui.chat.list.ChatListEvent
