/*
 * Toggles whether the viewer follows a profile. If hasCompletedMultiplayerNux is false, only a
 * LoadRequest is sent. Otherwise it sends the opposite of viewerIsFollowing for the event's uid.
 * Any status other than success sends a ReportErrorEffect.
 */
package com.oblelia.ui.profile

import app.graphql.schema.FollowStatus
import kotlinx.coroutines.CoroutineScope

internal class FollowToggleCoroutine(
    private val viewModel: ProfileViewModel,
    private val event: ProfileEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hasCompletedMultiplayerNux = viewModel.viewerStateRepository.getState().hasCompletedMultiplayerNux
        if (!hasCompletedMultiplayerNux) {
            viewModel.eventChannel.send(LoadRequest)
            return
        }
        // The event must be a ProfileUidEvent, or this cast throws ClassCastException.
        val uid = (event as ProfileUidEvent).uid
        // If viewerIsFollowing is true, follow becomes false, which is an unfollow.
        val follow = !viewModel.uiState.value.viewerIsFollowing
        if (viewModel.userRepository.updateProfileFlag(uid, follow) != FollowStatus.success) {
            viewModel.eventChannel.send(ReportErrorEffect())
        }
    }
}
