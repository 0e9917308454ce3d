package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Text styles the chat's small content pieces name, written from their callers (TopUpInfoContent). */
object AppTextStyles {
    /** The text of a pill (the top-up info). */
    val pillText: TextStyle
        @Composable get() = MaterialTheme.typography.labelMedium
}
