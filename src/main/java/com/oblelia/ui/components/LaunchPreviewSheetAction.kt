package com.oblelia.ui.components

import androidx.compose.material3.re_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPreviewSheetAction(
  private val previewModalBottomSheetState: re_2,
  private val coroutineScope: CoroutineScope,
) : () -> Unit {
  public override fun invoke() {
    // Runs in a new coroutine in coroutineScope, so invoke returns at once.
    coroutineScope.launch {
      previewModalBottomSheetState.e()
    }
  }
}
