/*
 * Fills a lazy list with one item per follower, each drawn by FollowerItemContent.
 */
package com.oblelia.ui.followers.view

import androidx.compose.foundation.lazy.LazyListScope
import com.oblelia.ui.followers.Follower

class FollowerListContent(
  private val followers: List<Follower>,
  private val onFollowerClick: kotlin.Function1<Long, Unit>,
  private val onFollowButtonClick: (Long) -> Unit,
  private val onFollowingButtonClick: (Long) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    with(lazyListScope) {
      // Items are keyed by handle and all share a null content type; lazy lists require unique
      // keys, so handles must not repeat.
      lazyListScope.items(followers.size,
          ItemKeyLambda(followers),
          ContentTypeLambda(followers),
          { index -> FollowerItemContent(followers,
              onFollowerClick,
              onFollowButtonClick,
              onFollowingButtonClick)(this, index) }
      )
    }
  }
}
