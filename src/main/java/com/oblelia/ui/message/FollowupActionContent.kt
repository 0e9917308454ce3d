/*
 * Captures a followup action, its index, message id and click handler, and renders
 * FollowupActionButton with them when invoked as a composable lambda.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import followup.FollowupActionButton
import app.chat.MessageFollowupActionFragment

class FollowupActionContent(
    private val followupAction: MessageFollowupActionFragment,
    private val index: Int,
    private val messageId: Long,
    private val onClick: (MessageFollowupActionFragment) -> Unit,
    private val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer's own changed argument is ignored; the captured flags, with 1 ORed in, go
        // through updateChangedFlags instead.
        FollowupActionButton(followupAction, index, messageId, onClick, composer, updateChangedFlags(`$changed` or 1))
    }
}
