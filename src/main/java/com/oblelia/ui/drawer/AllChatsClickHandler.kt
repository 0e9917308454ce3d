/*
 * Adapts the all-chats callback into a no-argument function that sends the click through
 * invokeFmClick, together with the drawer-state callback.
 */
package com.oblelia.ui.drawer

import navdrawer.invokeFmClick

internal class AllChatsClickHandler(
    private val onAllChatsClick: () -> Unit,
    private val onDrawerStateChanged: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeFmClick(
            onInvoke = { onAllChatsClick() },
            onDrawerStateChanged = onDrawerStateChanged,
        )
    }
}
