/*
 * Scrolls the list toward its end once per frame for one second of uptime.
 */
package com.oblelia.ui.chat

import android.os.SystemClock
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.android.awaitFrame

internal suspend fun ListAutoScrollEffect(listState: LazyListState) {
  val startTime = SystemClock.uptimeMillis()
  val duration = 1000

  while (SystemClock.uptimeMillis() - startTime < duration) {
    // The list clamps this oversized delta, so each step lands at the current end.
    listState.scrollBy(100000f)
    awaitFrame()
  }
}
