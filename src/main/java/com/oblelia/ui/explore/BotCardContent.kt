/*
 * Captures the arguments for one profile list item and, when invoked with a Composer, renders
 * UserProfileItem from them, so the item can be composed again with the same values.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.UserProfileItem

class BotCardContent(
  private val modifier: Modifier,
  private val displayName: String,
  private val handle: String,
  private val imageUrl: String,
  private val fallbackAvatarRes: Int,
  private val followerCount: Long?,
  private val onClick: () -> Unit,
  private val changed: Int,
  private val defaultMask: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int): Unit {
    // The incoming flags are ignored, and the stored changed value is passed on with its lowest
    // bit set.
    UserProfileItem(modifier, displayName, handle, imageUrl, fallbackAvatarRes, followerCount, onClick, composer, updateChangedFlags(changed or 1), defaultMask)
  }
}
