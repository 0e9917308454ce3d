package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A chip per name in at most [maxLines] lines, the [selected] one marked; a tap hands its name to [onClick]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipRow(modifier: Modifier, maxLines: Int, names: List<String>, selected: String, onClick: (String) -> Unit) {
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), maxLines = maxLines) {
        names.forEach { FilterChip(selected = it == selected, onClick = { onClick(it) }, label = { Text(it) }) }
    }
}
