package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The colours of the current Material theme. */
val currentScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

/** The same colours, read as `MaterialTheme.currentScheme` where a file names the theme object. */
val MaterialTheme.currentScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = colorScheme
