/*
 * Event callback that accepts any ChatListEvent and does nothing with it.
 */
package com.oblelia.ui.chat.list

private object IgnoreEventHandler : (ChatListEvent) -> Unit {
    override fun invoke(p1: ChatListEvent) = Unit
}
