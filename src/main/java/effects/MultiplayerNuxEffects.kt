/*
 * Passes the add-picture route's NUX effect on to MultiplayerNuxEffect, and turns a StateFlow into
 * Compose state for composables to read.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.oblelia.navigation.MultiplayerNuxEffect
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import kotlinx.coroutines.flow.StateFlow

/** The add-picture route's effect: the NUX view model's actions carried out. */
@Composable
fun MultiplayerNuxEffects(navController: NavHostController, viewModel: NuxViewModel) = MultiplayerNuxEffect(navController, viewModel)

/**
 * Starts from the flow's current value, and a composable that reads the returned State recomposes
 * each time the flow emits a new value.
 */
@Composable
fun <T> collectUiState(flow: StateFlow<T>): State<T> = flow.collectAsState()
