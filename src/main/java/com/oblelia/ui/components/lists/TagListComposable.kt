/*
 * Packages a tag row as a (Composer, Int) function object. When invoked, it passes all stored
 * arguments to FilterChipRow, imported here as SubscriptionTagList, in a positional order that
 * must match that function's parameters.
 */
package com.oblelia.ui.components.lists

import com.oblelia.ui.util.compose
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.FilterChipRow as SubscriptionTagList

class TagListComposable(
  private val modifier: Modifier,
  private val rowCount: Int,
  private val tagList: List<String>,
  private val selectedTag: String,
  private val onTagClick: (String) -> Unit
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) = composer.compose {
    SubscriptionTagList(this.modifier, this.rowCount, this.tagList, this.selectedTag, this.onTagClick)
  }
}
