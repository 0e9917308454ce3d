package com.oblelia.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import widgets.ProfileHeader

/**
 * Renders the profile header from one ProfileUiState snapshot as a lazy-list item, passing
 * follower and followee clicks on to onEvent.
 */
class ProfileHeaderItem(
    private val uiState: ProfileUiState,
    private val onEvent: (ProfileEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The click lambdas are remembered with onEvent as the key, so the same objects are reused
        // across recompositions and only a new onEvent builds new ones.
        ProfileHeader(
            handle = uiState.handle,
            viewerIsFollowedBy = uiState.viewerIsFollowedBy,
            followerCount = uiState.followerCount,
            followeeCount = uiState.followeeCount,
            fullName = uiState.fullName,
            profilePhotoUrl = uiState.profilePhotoUrl,
            bio = uiState.bio,
            onFollowersClick = remember(onEvent) { FollowersClickLambda(onEvent) },
            onFolloweesClick = remember(onEvent) { FolloweesClickLambda(onEvent) },
        )
    }
}
