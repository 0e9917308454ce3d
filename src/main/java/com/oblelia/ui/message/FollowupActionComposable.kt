/*
 * Stores one follow-up action together with its index and message id. It renders the action
 * through FollowupAction when invoked as a composable lambda, and routes chat events to the given
 * handler.
 */
package com.oblelia.ui.message

import ag.FollowupAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.chat.ChatEvent
import app.chat.MessageFollowupActionFragment

class FollowupActionComposable(
    private val followupAction: MessageFollowupActionFragment,
    private val index: Int,
    private val messageId: Long,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored flags, with bit 0 set, go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        FollowupAction(
            followupAction = followupAction,
            index = index,
            messageId = messageId,
            onChatEvent = onChatEvent,
            composer = composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
