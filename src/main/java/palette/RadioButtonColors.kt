package palette

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of the current theme that the settings' option rows read. */
class CurrentColors(
    val radioButtonSelected: Color,
    val radioButtonUnselected: Color,
)

/** The option rows' colours from the current Material colour scheme. */
@Composable
fun currentColors(): CurrentColors =
    CurrentColors(
        radioButtonSelected = MaterialTheme.colorScheme.primary,
        radioButtonUnselected = MaterialTheme.colorScheme.onSurfaceVariant,
    )
