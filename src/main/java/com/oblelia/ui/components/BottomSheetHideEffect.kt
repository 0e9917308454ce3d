/*
 * Suspends while the given Material 3 sheet animates to its hidden state, so it has to be called
 * from a coroutine.
 */
package com.oblelia.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun bottomSheetHideEffect(previewModalBottomSheetState: SheetState) {
    previewModalBottomSheetState.hide()
}
