/*
 * Picks one of three views from the followee UI state and turns retry taps and user taps into
 * FolloweeEvents passed to onEvent.
 */
package com.oblelia.ui.followee

import androidx.compose.runtime.Composable
import com.oblelia.R
import screens.ErrorView
import screens.FolloweeList
import widgets.LoadingView

class FolloweeContent(
    private val uiState: FolloweesUiState,
    private val onEvent: (FolloweeEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Order matters: with both flags true only ErrorView shows, and the list appears only when
        // neither the error flag nor the loading flag is set.
        when {
            uiState.shouldShowErrorView -> {
                ErrorView(
                    errorRes = R.string.explore_users_error_load_followee,
                    onRetry = { onEvent(FolloweeClickedRetryEvent.instance) }
                )
            }
            uiState.shouldShowLoadingView -> {
                LoadingView()
            }
            else -> {
                FolloweeList(uiState.followees) { userId ->
                    onEvent(FolloweeUserIdEvent(userId))
                }
            }
        }
    }
}
