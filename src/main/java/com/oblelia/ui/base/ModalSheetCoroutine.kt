package com.oblelia.ui.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends for as long as modalSheetState.hide() does, so it must be called from a coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ModalSheetCoroutine(modalSheetState: SheetState) {
    modalSheetState.hide()
}
