/*
 * Sends the shared BackNavigation instance to onNavigate. BackNavigationAction reuses this as its
 * back action.
 */
package com.oblelia.ui.chat

import com.oblelia.navigation.BackNavigation
import com.oblelia.navigation.NavigationDestination

class NavigateEventAction(val onNavigate: Function1<NavigationDestination, Unit>) : Function0<Unit> {
    override fun invoke() {
        onNavigate.invoke(BackNavigation.instance)
    }

}
