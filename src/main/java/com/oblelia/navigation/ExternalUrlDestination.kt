package com.oblelia.navigation

/**
 * A deep link to an address outside the app's server, opened outside the app.
 */
data class ExternalUrlDestination(val url: String) : NavigationDestination
