package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.ColorScheme
import app.theme.currentScheme

/** The design system's colours: the current scheme (dark or light as LocalDarkMode says). */
@Composable
@ReadOnlyComposable
fun poeColors(): ColorScheme = currentScheme()
