/*
 * Draws one Snackbar whose colours depend on the kind of screen data behind it.
 */
package com.oblelia.ui.components.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.oblelia.ui.pdl.components.SnackbarType
import widgets.snackbarContainerColor
import widgets.snackbarContentColor

/**
 * Renders the Snackbar (container and content).
 */
@Composable
fun SnackbarItemContent(snackbarData: ScreenConfig, snackbar: SnackbarData) {
    // Only ErrorSnackbarData yields ERROR, and any other ScreenConfig falls back to BASE. The one
    // type feeds both colour lookups, so the container and content colours always belong to the
    // same type.
    val snackbarType = if (snackbarData is ErrorSnackbarData) {
        SnackbarType.ERROR
    } else {
        SnackbarType.BASE
    }
    Snackbar(
        snackbarData = snackbar,
        containerColor = snackbarContainerColor(type = snackbarType),
        contentColor = snackbarContentColor(type = snackbarType)
    )
}
