/*
 * Composes the home drawer after a delay that depends on the device's Android API level. The
 * navigation callbacks, drawer state and event handler given to this object all pass straight
 * through to HomeDrawerComposable. The delay is worked out again on every composition, and the
 * drawer content is placed inside DelayedContent.
 */
package com.oblelia.ui.home

import android.os.Build
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import components.DelayedContent
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.list.ChatListEvent

class HomeScaffoldContent(
    private val drawerState: DrawerState,
    private val updateDrawerState: (Boolean) -> Unit,
    private val onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    private val onNavigateToChatHistory: () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onNavigateToExploreBots: (String) -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigate: (NavigationDestination) -> Unit,
    private val onNavigateToNuxThenProfile: () -> Unit,
    private val handleEvent: (HomeEvent2) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delay before the drawer content is composed, chosen by API level
        val drawerContentDelay = when (Build.VERSION.SDK_INT) {
            26 -> 1000L
            27 -> 1500L
            28 -> 1300L
            29 -> 1000L
            30 -> 800L
            31 -> 700L
            else -> 500L
        }

        // The chosen delay is passed as delayMillis, and the drawer is built only inside this
        // block.
        DelayedContent(delayMillis = drawerContentDelay) {
            // A new drawer object is constructed each time the block composes and is invoked at
            // once. The arguments are positional, so their order must match the constructor.
            HomeDrawerComposable(
                drawerState,
                updateDrawerState,
                onNavigateToSubscriptionGraph,
                onNavigateToChatHistory,
                onChatListEvent,
                onNavigateToExploreBots,
                onNavigateToSettings,
                onNavigate,
                onNavigateToNuxThenProfile,
                handleEvent
            )()
        }
    }
}
