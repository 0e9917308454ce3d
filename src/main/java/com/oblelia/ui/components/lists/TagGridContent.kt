/*
 * Fills a lazy staggered grid with one TagChip per tag. Every chip whose text equals selectedTag
 * is marked as selected, and a click passes that chip's tag text to onTagClick.
 */
package com.oblelia.ui.components.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import widgets.TagChip

class TagGridContent(
  private val tagList: List<String>,
  private val chipVerticalPadding: Dp,
  private val selectedTag: String,
  private val onTagClick: (String) -> Unit
) : (LazyStaggeredGridScope) -> Unit {
  override operator fun invoke(scope: LazyStaggeredGridScope) {
    val tagList = this.tagList
    // Items are addressed by index, so an empty list adds no items and duplicate tags each get
    // their own chip.
    scope.items(tagList.size) { index ->
      val tag = tagList.get(index)
      TagChip(
        modifier = Modifier.padding(vertical = this@TagGridContent.chipVerticalPadding),
        text = tag,
        isSelected = tag == this@TagGridContent.selectedTag,
        onClick = {
          this@TagGridContent.onTagClick.invoke(tag)
        }
      )
    }
  }
}
