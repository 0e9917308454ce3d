package com.oblelia.ui.components

import androidx.compose.material3.SheetState

/**
 * Suspends for as long as b() does; call only from a coroutine.
 */
internal suspend fun bottomSheetHideEffect(previewModalBottomSheetState: SheetState) {
    previewModalBottomSheetState.hide()
}
