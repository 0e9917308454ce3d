package com.oblelia.ui.followers

import androidx.compose.runtime.Composable
import com.oblelia.R
import com.oblelia.ui.base.ErrorState
import com.oblelia.ui.base.LoadingState

@Composable
fun FollowersScreenContent(uiState: FollowersUiState, onEvent: (FollowersEvent) -> Unit)
{
    // ErrorState is checked before LoadingState. Any other state shows the list, even when it is
    // empty.
    when
    {
        uiState.screenLoadingState == ErrorState -> ErrorScreen(R.string.follower_hub_error) { onEvent(FollowersClickedRetryEvent) }
        uiState.screenLoadingState == LoadingState -> DividerLine()
        else -> FollowersList(uiState.followers, { id -> onEvent(FollowersFollowerIdEvent(id)) }, { id -> onEvent(FollowersFolloweeIdEvent(id)) }, { id -> onEvent(FollowersUserIdEvent(id)) })
    }
}
