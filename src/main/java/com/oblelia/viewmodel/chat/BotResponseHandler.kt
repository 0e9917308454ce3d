/*
 * Keeps the chat's points warning in step with the announcement carried by a viewer-state
 * subscription update.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.network.AutoSubscriptionData
import poe.graphql.ViewerStateUpdatedData

class BotResponseHandler(private val viewModel: ChatViewModel) : Function1<AutoSubscriptionData, Unit> {

    override operator fun invoke(response: AutoSubscriptionData): Unit {
        val chatState = viewModel.currentState ?: return
        val data = response.response.data as ViewerStateUpdatedData?
        val announcement = data?.viewerStateUpdated?.viewerStateUpdateFragment?.announcement
        // The warning is set only when it changes, and a missing link anywhere in the chain yields
        // null, which clears a warning that was set.
        if (announcement != chatState.pointsWarning) viewModel.setPointsWarning(announcement)
    }
}
