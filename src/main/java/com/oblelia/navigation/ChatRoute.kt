package com.oblelia.navigation

/** A destination a chat's navigation event names (NavEventCollector's chat events): a [NavigationDestination]. */
typealias ChatRoute = NavigationDestination
