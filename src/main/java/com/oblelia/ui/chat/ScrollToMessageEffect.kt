/*
 * Scrolls to a list item only when the target message index is greater than the index recorded on
 * the previous run.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import com.oblelia.ui.components.buttons.ObjectHolder

internal suspend fun ScrollToMessageEffect(
  messageIndexToScrollTo: Int,
  listState: LazyListState,
  listIndexToScrollTo: Int,
  prevLatestNonBotMessageIndex: ObjectHolder<Int?>,
) {
  val prevLatestNonBotMessageIndexValue: Int? = prevLatestNonBotMessageIndex.value

  // The stored index is updated only after the conditional scroll below.
  if (prevLatestNonBotMessageIndexValue != null && messageIndexToScrollTo > prevLatestNonBotMessageIndexValue) {
    listState.scrollToItem(listIndexToScrollTo)
  }

  prevLatestNonBotMessageIndex.value = messageIndexToScrollTo
}
