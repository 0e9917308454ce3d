/*
 * Lets the compiled username route, with its composer passed as a plain argument, run the NUX
 * effect and read StateFlows as Compose State.
 */
package nuxutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.oblelia.navigation.MultiplayerNuxEffect
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import kotlinx.coroutines.flow.StateFlow

/** The username route's effect and state reads, in its compiled form (composer last). */
object JsonUtils {
    /**
     * This runs the same MultiplayerNuxEffect the edit-picture route runs, here for this route's
     * controller and view model.
     */
    fun handleNavigationEvents(navController: NavHostController, viewModel: NuxViewModel, composer: Composer) =
        composer.compose { MultiplayerNuxEffect(navController, viewModel) }

    /**
     * A StateFlow always holds a value, and collectAsState starts from it, so the State is never
     * unset.
     */
    fun <T> bindState(flow: StateFlow<T>, composer: Composer): State<T> = composer.composeValue { flow.collectAsState() }
}
