/*
 * Singleton callback that discards every ChatListEvent passed to it, returning Unit.
 */
package com.oblelia.ui.chat.list

// No-op event handler.
private object NoOpEventHandler : (ChatListEvent) -> Unit {
    override fun invoke(p1: ChatListEvent) = Unit
}
