/*
 * Shows a centred progress indicator and, while the screen is composed, sends every LoadingEvent
 * effect from its LoadingViewModel to one LoadingEventHandler. The handler is built from the
 * navigation callbacks, the gating root and the context.
 */
package com.oblelia.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.oblelia.gating.PoeGatingRoot
import com.oblelia.navigation.NavigationDestination

/**
 * The first screen: a progress indicator while LoadingViewModel waits for the viewer state, then
 * each of its effects goes to LoadingEventHandler, which routes to home, login or the viewer error.
 */
@Composable
fun LoadingScreen(
    onNavigate: (NavigationDestination) -> Unit,
    onRedirectToLogin: (Boolean) -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToViewerError: () -> Unit,
    navBackStackEntryProvider: () -> NavBackStackEntry
)
{
    // hiltViewModel returns the same instance for this owner on every recomposition, so the effect
    // key below stays stable.
    val viewModel: LoadingViewModel = hiltViewModel()
    val context = LocalContext.current
    val gating = PoeGatingRoot.current()
    // Keyed on the view model, the collection starts once and restarts only if a different
    // instance comes back. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel)
    {
        // The handler keeps the callbacks and context from the composition that started the
        // effect. New lambdas passed in later recompositions do not reach it.
        val handler = LoadingEventHandler(
            onNavigate,
            navBackStackEntryProvider,
            gating,
            onNavigateToViewerError,
            onNavigateToHome,
            onRedirectToLogin,
            context
        )
        // Any effect that is not a LoadingEvent is skipped.
        viewModel.uiEffects.collect { (it as? LoadingEvent)?.let(handler) }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center)
    {
        CircularProgressIndicator()
    }
}
