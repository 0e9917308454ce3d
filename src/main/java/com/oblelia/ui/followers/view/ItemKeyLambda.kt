/*
 * Returns the lazy-list key for the follower at an index: its handle.
 */
package com.oblelia.ui.followers.view

import com.oblelia.ui.followers.Follower

class ItemKeyLambda(private val items: List<Follower>) : Function1<Int, Any> {
  override fun invoke(it: Int) = FollowerSelector.handleSelector(items[it]) as Any
}
