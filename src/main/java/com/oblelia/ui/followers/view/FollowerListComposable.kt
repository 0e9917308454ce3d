/*
 * Composable with no parameters that renders followerList from the followers and three click
 * callbacks it holds, passed in the same order as its constructor takes them.
 */
package com.oblelia.ui.followers.view

import androidx.compose.runtime.Composable
import com.oblelia.ui.followers.Follower
import components.followerList

class FollowerListComposable(
  private val followers: List<Follower>,
  private val onFollowButtonClick: (Long) -> Unit,
  private val onFollowerClick: kotlin.Function1<Long, Unit>,
  private val onFollowingButtonClick: (Long) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    followerList(followers,
        onFollowButtonClick,
        onFollowerClick,
        onFollowingButtonClick)
  }
}
