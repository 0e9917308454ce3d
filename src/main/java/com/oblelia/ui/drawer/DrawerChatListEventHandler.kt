/*
 * Chat-list handler that wraps each incoming item in a lambda and passes it to closeDialog with
 * the drawer-state callback.
 */
package com.oblelia.ui.drawer

import com.oblelia.ui.chat.list.ChatListItem
import drawerui.closeDialog

private class DrawerChatListEventHandler(
    private val onChatListEvent: (ChatListItem) -> Unit,
    private val onDrawerStateChanged: (Boolean) -> Unit
) : (ChatListItem) -> Unit {
    override fun invoke(chatListEvent: ChatListItem) {
        closeDialog({
            onChatListEvent(chatListEvent)
        }, onDrawerStateChanged)
    }
}
