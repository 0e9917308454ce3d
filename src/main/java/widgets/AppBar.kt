package widgets

import androidx.compose.runtime.Composable

/** A page's top bar with a title and a back arrow, as PageScaffold's AppBarTitleContent calls it. */
@Composable
fun AppBar(title: String, onBackPress: () -> Unit) = ScreenAppBar(title, onBackPress) {}
