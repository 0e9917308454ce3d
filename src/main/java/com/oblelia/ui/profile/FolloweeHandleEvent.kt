/*
 * Route event carrying a handle, which ProfileComposable passes to onNavigateToFolloweesScreen.
 */
package com.oblelia.ui.profile

internal class FolloweeHandleEvent(val handle: String) : ProfileRouteEvent()
