/*
 * Returns the content type for the follower at an index, which is always null.
 */
package com.oblelia.ui.followers.view

import com.oblelia.ui.followers.Follower

class ContentTypeLambda(private val items: List<Follower>) : Function1<Int, Any?> {
  override fun invoke(it: Int) = FollowerSelector.nullSelector(items[it])
}
