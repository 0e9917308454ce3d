package com.oblelia.ui.base

import androidx.compose.material3.if__2
import androidx.compose.material3.kf_2
import com.oblelia.ui.components.screens.ScreenConfig

internal suspend fun SnackbarCoroutine(snackbarData: ScreenConfig, snackbarHostState: kf_2, snackbarText: String, onSnackbarDismissed: () -> Unit) {
    val textStyle = snackbarData.textStyle
    snackbarHostState.a(if__2(snackbarText, null, true, textStyle))
    // Runs only after snackbarHostState.a returns; an exception or cancellation there skips it.
    onSnackbarDismissed()
}
