package com.oblelia.ui.components.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.SubscriptionTagList

/**
 * Composable lambda object that forwards its stored arguments, in order, to SubscriptionTagList;
 * rowCount is not checked.
 */
class TagListComposable(
  private val modifier: Modifier,
  private val rowCount: Int,
  private val tagList: List<String>,
  private val selectedTag: String,
  private val onTagClick: (String) -> Unit
) : (Composer, Int) -> Unit {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    SubscriptionTagList(this.modifier, this.rowCount, this.tagList, this.selectedTag, this.onTagClick)
  }
}
