/*
 * Composable without parameters that draws followerRow from the fields of one follower and the
 * follow and following callbacks it holds; unlike FollowerItemContent it adds no row click.
 */
package com.oblelia.ui.followers.view

import androidx.compose.runtime.Composable
import components.followerRow

class FollowerRowComposable(
  private val uid: Long,
  private val handle: String,
  private val viewerIsFollowing: Boolean,
  private val fullName: String,
  private val profilePhotoUrl: String,
  private val onFollowButtonClick: (Long) -> Unit,
  private val onFollowingButtonClick: (Long) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    followerRow(uid,
        handle,
        viewerIsFollowing,
        fullName,
        profilePhotoUrl,
        onFollowButtonClick,
        onFollowingButtonClick)
  }
}
