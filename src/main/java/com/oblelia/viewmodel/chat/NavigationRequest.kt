package com.oblelia.viewmodel.chat

import com.oblelia.navigation.NavigationDestination

/**
 * A ChatNavigationEvent that carries only the destination to navigate to.
 */
class NavigationRequest(
    val navigationType: NavigationDestination
) : ChatNavigationEvent {
    /** The destination under the name the chat collector (NavEventCollector) reads. */
    val destination: NavigationDestination get() = navigationType
}
