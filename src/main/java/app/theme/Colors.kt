package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object Colors {
    /** The colour scheme of the theme in use. */
    val CURRENT_SCHEME: ColorScheme
        @Composable get() = MaterialTheme.colorScheme
}
