/*
 * Action that opens the preview bottom sheet. SheetState.show suspends while the sheet animates,
 * so each call launches it in the given coroutine scope and returns at once.
 */
package com.oblelia.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class LaunchPreviewSheetAction(
  private val previewModalBottomSheetState: SheetState,
  private val coroutineScope: CoroutineScope,
) : () -> Unit {
  public override fun invoke() {
    coroutineScope.launch {
      previewModalBottomSheetState.show()
    }
  }
}
