/*
 * A loading event carrying a destination, which LoadingEventHandler passes to onNavigate.
 */
package com.oblelia.ui.loading

import com.oblelia.navigation.NavigationDestination

class NavigationTypeEvent(val navigationType: NavigationDestination) : LoadingEvent
