/*
 * Screen state; FolloweeContent checks the error flag before the loading flag, else lists the
 * followees.
 */
package com.oblelia.ui.followee

data class FolloweesUiState(
    val shouldShowErrorView: Boolean,
    val shouldShowLoadingView: Boolean,
    val followees: List<Followee>
)
