package screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** A destination that only takes back presses: each one runs [handleBackNavigation] (BackNavigationComposable). */
@Composable
fun BackNavigationScreen(handleBackNavigation: () -> Unit) = BackHandler(onBack = handleBackNavigation)
