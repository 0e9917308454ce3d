/*
 * Calls the following callback with the uid when the viewer already follows, otherwise the follow
 * callback.
 */
package com.oblelia.ui.followers.view

class FollowButtonClickAction(
  private val viewerIsFollowing: Boolean,
  private val onFollowingButtonClick: (Long) -> Unit,
  private val uid: Long,
  private val onFollowButtonClick: (Long) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    if (viewerIsFollowing) {
      onFollowingButtonClick(uid)
    } else {
      onFollowButtonClick(uid)
    }
  }
}
