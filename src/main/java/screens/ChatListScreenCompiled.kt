package screens

import androidx.compose.runtime.Composer
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.HomeState
import com.oblelia.ui.util.compose

/** [ChatListScreen] in the compiled form its restart lambda (HomeScreenLambda) calls. */
fun ChatListScreen(homeUiStateProvider: () -> HomeState, onHomeEvent: (HomeEvent) -> Unit, onExploreBotsEvent: (ExploreEvent) -> Unit, composer: Composer, changed: Int) =
    composer.compose { ChatListScreen(homeUiStateProvider, onHomeEvent, onExploreBotsEvent) }
