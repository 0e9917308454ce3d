/*
 * Click action that passes pelviVelState's botId, read at click time, to onNewChatClick.
 */
package com.oblelia.ui.bot

class NewChatClickAction(
    private val pelviVelState: PelviVelState,
    private val onNewChatClick: (Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNewChatClick(pelviVelState.botId)
    }
}
