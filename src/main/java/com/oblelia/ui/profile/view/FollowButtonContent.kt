/*
 * Composable block that draws FollowButton with a stored modifier, following state and click
 * handler.
 */
package com.oblelia.ui.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.FollowButton

internal class FollowButtonContent(
    private val modifier: Modifier,
    private val viewerIsFollowing: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // isFollowing is the value captured at construction, so the caller must build a new object
        // to show a changed state.
        FollowButton(
            modifier = modifier,
            isFollowing = viewerIsFollowing,
            onClick = onClick,
        )
    }
}
