package composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The line under the phone-number field: the error in the error colour, or else the hint.
 */
@Composable
fun SupportingText(text: String?, isError: Boolean = false) {
    Text(
        text = text.orEmpty(),
        color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
