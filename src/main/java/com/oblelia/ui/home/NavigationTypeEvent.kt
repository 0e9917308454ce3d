/*
 * Home event carrying a settings-graph navigation target, exposed only through its wider
 * NavigationDestination type.
 */
package com.oblelia.ui.home

import com.oblelia.navigation.NavigationDestination
import com.oblelia.navigation.SettingsGraphNavigation

class NavigationTypeEvent(navigationType: SettingsGraphNavigation) : HomeEvent {
    val navigationType: NavigationDestination = navigationType
}
