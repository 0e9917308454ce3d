/*
 * Screen state: a loading marker plus the follower rows to show.
 */
package com.oblelia.ui.followers

import com.oblelia.ui.base.UiState

data class FollowersUiState(val screenLoadingState: UiState, val followers: List<Follower>)
