/*
 * Picks what to show from the loading state, testing error first and then loading. An error shows
 * an error view whose retry sends the retry event, and loading shows a divider line. Any other
 * state shows the follower list, with each of its three id callbacks wrapping the id in its own
 * event type.
 */
package com.oblelia.ui.followers

import androidx.compose.runtime.Composable
import com.oblelia.R
import com.oblelia.ui.base.ErrorState
import com.oblelia.ui.base.LoadingState
import app.ui.compose.DividerLine
import components.followerList
import screens.ErrorView

@Composable
fun FollowersScreenContent(uiState: FollowersUiState, onEvent: (FollowersEvent) -> Unit)
{
    when
    {
        uiState.screenLoadingState == ErrorState.INSTANCE -> ErrorView(R.string.follower_hub_error) { onEvent(FollowersClickedRetryEvent.instance) }
        uiState.screenLoadingState == LoadingState.INSTANCE -> DividerLine()
        else -> followerList(uiState.followers, { id -> onEvent(FollowersFollowerIdEvent(id)) }, { id -> onEvent(FollowersFolloweeIdEvent(id)) }, { id -> onEvent(FollowersUserIdEvent(id)) })
    }
}
