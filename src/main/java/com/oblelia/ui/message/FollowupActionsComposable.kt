/*
 * Calls the FollowupActions composable again with the arguments it captured, in the (Composer,
 * Int) form that Compose uses for restartable content.
 */
package com.oblelia.ui.message

import ag.FollowupActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.chat.ChatEvent

class FollowupActionsComposable(
    private val followupActionsProvider: () -> Any?,
    private val messageId: Long,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not used; instead, the captured flags with bit 0 set go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int): Unit =
        FollowupActions(followupActionsProvider, messageId, onChatEvent, composer, updateChangedFlags(changed or 1))
}
