package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import composables.BackButton

/** A screen's top bar: its title, a back arrow ([onBack]) and its [actions]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenAppBar(title: String?, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = { if (title != null) Text(title) }, navigationIcon = { BackButton(onBack) }, actions = actions)
}
