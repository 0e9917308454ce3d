package com.oblelia.ui.chat.list

/** The chat list's events are its items: the name the list's callbacks give ChatListItem. */
typealias ChatListEvent = ChatListItem
