/*
 * Lets the compiled edit-picture route, which holds its composer, run MultiplayerNuxEffect for its
 * controller and view model, and read a StateFlow as Compose State.
 */
package nuxsupport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.oblelia.navigation.MultiplayerNuxEffect
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import kotlinx.coroutines.flow.StateFlow

/** The edit-picture route's effect and state read, in its compiled form (composer last). */
fun NavigateDelayHelper(navController: NavHostController, viewModel: NuxViewModel, composer: Composer) =
    composer.compose { MultiplayerNuxEffect(navController, viewModel) }

/**
 * The State follows each emission, so its readers recompose when the flow changes.
 */
fun <T> StateFlow<T>.collectAsStateW(composer: Composer): State<T> = composer.composeValue { collectAsState() }
