/*
 * Renders the follow button as a lazy-list item, shown only when the viewer is not the profile's
 * own user; a click sends a ProfileUidEvent carrying the profile's uid.
 */
package com.oblelia.ui.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import widgets.FollowButton

class ProfileFollowButtonItem(
    private val uiState: ProfileUiState,
    private val onEvent: (ProfileEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // viewerIsUser is false when the message leaves it out, so the button shows in that case.
        if (!uiState.viewerIsUser) {
            FollowButton(
                modifier =
                    Modifier.fillMaxWidth().padding(horizontal = AppDimens.horizontalPadding),
                isFollowing = uiState.viewerIsFollowing,
                onClick = { onEvent(ProfileUidEvent(uiState.uid)) },
            )
        }
    }
}
