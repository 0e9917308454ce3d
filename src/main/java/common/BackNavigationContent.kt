package common

import androidx.compose.runtime.Composable
import screens.BackNavigationScreen

/** The same back-only content under the name BackNavigationHandlerComposable uses. */
@Composable
fun BackNavigationContent(handleBackNavigation: () -> Unit) = BackNavigationScreen(handleBackNavigation)
