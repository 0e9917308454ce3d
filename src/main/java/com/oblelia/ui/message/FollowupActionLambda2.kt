/*
 * Stores one follow-up action fragment and renders it through MessageFollowupAction when run as a
 * composable slot, so it can be passed without arguments.
 */
package com.oblelia.ui.message

import ag.MessageFollowupAction
import androidx.compose.runtime.Composable
import app.chat.MessageFollowupActionFragment

private class FollowupActionLambda2(
    private val followupAction: MessageFollowupActionFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = MessageFollowupAction(
        followupAction = followupAction
    )
}
