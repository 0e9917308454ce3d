package com.oblelia.ui.explore

import com.oblelia.navigation.NavigationDestination

/**
 * What the explore screen asks of its parent (ExploreBotsScreenComposable's onNavigate): open the
 * destination (a found user's profile) or, as the plain value ScreenEvent, leave the screen.
 */
open class ScreenEvent(val destination: NavigationDestination? = null) {
    companion object : ScreenEvent()
}
