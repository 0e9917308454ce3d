/*
 * Composable that renders the home navigation drawer. It adapts the screen's navigation and event
 * callbacks into the lambdas that DrawerContent expects. A back handler is active only while the
 * drawer is open, and it closes the drawer through updateDrawerState. Most adapters are remembered
 * with the callback they wrap as the key, so recomposition reuses them until that callback
 * changes.
 */
package com.oblelia.ui.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.navigation.NavRoute
import com.oblelia.ui.profile.ProfileRoute
import com.oblelia.ui.drawer.DrawerContent
import androidx.activity.compose.BackHandler
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.list.ChatListEvent

class HomeDrawerComposable(
    private val drawerState: DrawerState,
    private val updateDrawerState: (Boolean) -> Unit,
    private val onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    private val onNavigateToChatHistory: () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onNavigateToExploreBots: (String) -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigate: (NavigationDestination) -> Unit,
    private val onNavigateToNuxThenProfile: () -> Unit,
    private val handleEvent: (HomeEvent2) -> Unit,
) : @Composable () -> Unit {
    /**
     * The enabled flag follows drawerState.currentValue on each recomposition, so back presses
     * fall through to other handlers whenever the drawer is closed.
     */
    @Composable
    override fun invoke() {
        // Back press closes the drawer while it is open
        BackHandler(
            enabled = drawerState.currentValue == DrawerValue.Open,
            onBack = remember(updateDrawerState) { CloseDrawerAction(updateDrawerState) },
        )

        // Profile navigation wraps the string id in a ProfileRoute, and the creators action sends
        // HomeCreatorsClickedEvent. The chat history, clear-history, settings and
        // onboarding-then-profile callbacks are passed through unchanged.
        DrawerContent(
            emitDefaultEvent = remember { EmitDefaultEvent(handleEvent) },
            emitSecondaryEvent = remember { EmitSecondaryEvent(handleEvent) },
            toggleDrawer = remember(updateDrawerState) { DrawerStateChangeHandler(updateDrawerState) },
            onNavigateToSubscriptionGraph = remember(onNavigateToSubscriptionGraph) {
                SubscriptionGraphNavigator(
                    onNavigateToSubscriptionGraph,
                )
            },
            onNavigateToChatHistory = onNavigateToChatHistory,
            onClearMessageHistory = onChatListEvent,
            onNavigateToExploreBots = remember(onNavigateToExploreBots) {
                {
                    // Adapts the zero-argument drawer action to the one-argument navigator by
                    // passing a fixed empty string.
                    onNavigateToExploreBots("")
                }
            },
            onNavigateToSettings = onNavigateToSettings,
            onNavigateToProfilePage = remember(onNavigate) {
                { it: String ->
                    onNavigate(ProfileRoute(it))
                }
            },
            onNavigateToNuxThenProfile = onNavigateToNuxThenProfile,
            onNavigateToCreators = remember(handleEvent) { { handleEvent(HomeCreatorsClickedEvent.instance) } },
        )
    }
}
