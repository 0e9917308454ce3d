/*
 * Hands the host state and the current snackbar data, which may be null, straight to f5_2.n
 * without any processing here.
 */
package com.oblelia.ui.components.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.f5_2

/**
 * Renders the SnackbarHost.
 */
@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState, snackbarData: ScreenConfig?) {
    f5_2.n(snackbarHostState, snackbarData)
}
