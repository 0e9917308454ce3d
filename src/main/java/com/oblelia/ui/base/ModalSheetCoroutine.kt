package com.oblelia.ui.base

import androidx.compose.material3.re_2

/**
 * Suspends for as long as modalSheetState.b() does, so it must be called from a coroutine.
 */
internal suspend fun ModalSheetCoroutine(modalSheetState: re_2) {
    modalSheetState.b()
}
