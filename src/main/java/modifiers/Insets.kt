package modifiers

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Pads by the window's safe-drawing insets on [sides] (the HTML preview's full-screen sheet keeps below the status bar). */
@Composable
fun Modifier.insetPadding(sides: WindowInsetsSides): Modifier = windowInsetsPadding(WindowInsets.safeDrawing.only(sides))
