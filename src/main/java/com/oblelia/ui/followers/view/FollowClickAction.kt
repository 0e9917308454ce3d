/*
 * Click handler that passes the follower's uid to the follower click callback.
 */
package com.oblelia.ui.followers.view

import com.oblelia.ui.followers.Follower

class FollowClickAction(
  private val onFollowerClick: kotlin.Function1<Long, Unit>,
  private val follower: Follower,
) : Function0<Unit> {
  override fun invoke() = onFollowerClick(follower.uid)
}
