package widgets

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One tag of a tag grid (TagGridContent): a chip with the tag, marked while it is the selected one. */
@Composable
fun TagChip(modifier: Modifier = Modifier, text: String, isSelected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = isSelected, onClick = onClick, label = { Text(text) }, modifier = modifier)
}
