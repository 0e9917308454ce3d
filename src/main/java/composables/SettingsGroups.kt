/*
 * Supplies the plain building blocks of the settings list: section titles, spaced groups of rows
 * and clickable rows, each spanning the full available width.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section title of the settings list. */
@Composable
fun SettingsSectionHeader(text: String) {
    // The titleSmall style and 8 dp of vertical padding set the header apart from the rows below
    // it.
    Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}

/** A group of settings rows, [spacing] dp apart. */
@Composable
fun SettingsGroup(spacing: Int, content: @Composable ColumnScope.() -> Unit) {
    // spacing is read as dp. Arrangement.spacedBy puts it only between children, not before the
    // first or after the last.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp), content = content)
}

/** A settings row that runs [onClick]. */
@Composable
internal fun SettingsRow(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp padding lies inside the touch area and the
    // whole padded row responds to a tap.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}
