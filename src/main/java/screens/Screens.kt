package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.oblelia.navigation.MultiplayerNuxEffect
import com.oblelia.navigation.MultiplayerNuxScreen
import com.oblelia.navigation.NavigateHomeAction
import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState
import com.oblelia.ui.multiplayernux.NuxCompletedEvent
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.multiplayernux.HandleChangeEvent
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import kotlinx.coroutines.flow.StateFlow

/** The NUX start and name routes' effect, state read and content, in their compiled form (composer last). */
object Screens {
    fun observeNuxNavigation(navController: NavHostController, nuxViewModel: com.oblelia.viewmodel.multiplayernux.NuxViewModel, composer: Composer) =
        composer.compose { MultiplayerNuxEffect(navController, nuxViewModel) }

    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.composeValue { flow.collectAsState() }

    /** A viewer whose NUX is done gets the profile preview straight away. */
    fun MultiplayerNuxContent(navController: NavHostController, nuxUIState: MultiplayerNuxUiState, onComposableEvent: () -> Unit, onNuxEvent: (NuxEvent) -> Unit, composer: Composer) =
        composer.compose { MultiplayerNuxScreen(navController, nuxUIState, { onNuxEvent(HandleChangeEvent(it)) }, { onNuxEvent(NuxCompletedEvent.INSTANCE) }) }

    /** Back, or home when nothing is under this destination. */
    fun navigateBackOrHome(navController: NavHostController) {
        if (!navController.popBackStack()) NavigateHomeAction(navController)()
    }
}
