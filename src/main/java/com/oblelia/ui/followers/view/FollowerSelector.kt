package com.oblelia.ui.followers.view

import com.oblelia.ui.followers.Follower

// Kind 0 yields the follower's handle (used as the list key); any other kind yields null (content type).
class FollowerSelector(
  private val kind: Int,
) : Function1<Follower, Any?> {
  override fun invoke(follower: Follower) = when (kind) {
    0 -> follower.handle
    else -> null
  }

  /**
   * Shared instances, so the key and content-type callbacks each reuse one selector.
   */
  companion object {
    val handleSelector = FollowerSelector(0)
    val nullSelector = FollowerSelector(1)
  }
}
