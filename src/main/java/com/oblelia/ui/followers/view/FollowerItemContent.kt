/*
 * Draws one row of the lazy follower list: it takes the follower at the given index, makes the
 * whole row clickable to report that follower's uid, and passes the follower's fields and the two
 * button callbacks to followerRow.
 */
package com.oblelia.ui.followers.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import com.oblelia.ui.followers.Follower
import components.followerRow

class FollowerItemContent(
  private val items: List<Follower>,
  private val onFollowerClick: (Long) -> Unit,
  private val onFollowButtonClick: (Long) -> Unit,
  private val onFollowingButtonClick: (Long) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // Remembering keyed on the callback and the follower keeps the same click action across
    // recompositions until either of them changes.
    val clickAction = remember(onFollowerClick, item) { FollowClickAction(onFollowerClick, item) }
    val clickModifier = Modifier.clickable(onClick = clickAction)
    Box(clickModifier) {
      followerRow(item.uid,
          item.handle,
          item.viewerIsFollowing,
          item.fullName,
          item.profilePhotoUrl,
          onFollowButtonClick,
          onFollowingButtonClick)
    }
  }
}
