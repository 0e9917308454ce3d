package com.oblelia.ui.base

import androidx.compose.material3.SnackbarHostState
import com.oblelia.ui.components.screens.ScreenConfig

internal suspend fun SnackbarCoroutine(snackbarData: ScreenConfig, snackbarHostState: SnackbarHostState, snackbarText: String, onSnackbarDismissed: () -> Unit) {
    val textStyle = snackbarData.textStyle
    snackbarHostState.showSnackbar(snackbarText, null, true, textStyle)
    // Runs only after showSnackbar returns; an exception or cancellation there skips it.
    onSnackbarDismissed()
}
