/*
 * Sends GoToNuxEvent and stops when the viewer state has hasCompletedMultiplayerNux false.
 * Otherwise it refreshes the bot's profile for followers, fetches it for everyone else, and acts
 * on the returned status.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import app.graphql.schema.BotStatusType

internal suspend fun ChatViewModel.followerCheckCoroutine(viewerIsFollower: Boolean, botId: Long, context: Context) {
    val viewerState = viewerStateRepository.getState()
    if (!viewerState.hasCompletedMultiplayerNux) {
        navEventChannel.send(GoToNuxEvent.INSTANCE)
        return
    }
    val botStatusType = if (viewerIsFollower) {
        userRepository.refreshProfile(botId)
    } else {
        userRepository.fetchUserProfile(botId)
    }
    when (botStatusType) {
        // A null status also leads to GoToNuxEvent. Success does nothing, and any other status
        // shows an error snackbar.
        null -> navEventChannel.send(GoToNuxEvent.INSTANCE)
        BotStatusType.success -> {
            /* no-op */
        }
        else -> showErrorSnackbar(context, null)
    }
}
