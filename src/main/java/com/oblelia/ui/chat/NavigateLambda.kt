/*
 * A no-argument callback that sends the shared back-navigation destination to onNavigate.
 */
package com.oblelia.ui.chat

import com.oblelia.navigation.BackNavigation
import com.oblelia.navigation.NavigationDestination

class NavigateLambda(
    private val onNavigate: Function1<NavigationDestination, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onNavigate(BackNavigation.instance)
    }
}
