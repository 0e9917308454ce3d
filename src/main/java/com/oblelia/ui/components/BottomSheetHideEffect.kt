package com.oblelia.ui.components

import androidx.compose.material3.re_2

/**
 * Suspends for as long as b() does; call only from a coroutine.
 */
internal suspend fun bottomSheetHideEffect(previewModalBottomSheetState: re_2) {
    previewModalBottomSheetState.b()
}
