/*
 * Base for navigation destinations that are identified by a route string.
 */
package com.oblelia.navigation

abstract class NavRoute(val route: String) : NavigationDestination
