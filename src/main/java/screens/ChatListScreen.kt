package screens

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.HomeUiComposables
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.HomeState
import com.oblelia.ui.home.LoadedHomeUiState

/**
 * The home screen's content as HomeContent calls it: the loaded home content while the state is
 * loaded, nothing before. The explore events have no place in it (no explore section is drawn).
 */
@Composable
fun ChatListScreen(homeUiStateProvider: () -> HomeState, onHomeEvent: (HomeEvent) -> Unit, onExploreBotsEvent: (ExploreEvent) -> Unit) {
    val state = homeUiStateProvider()
    if (state is LoadedHomeUiState) HomeUiComposables.HomeScreenContent(state, onHomeEvent)
}
