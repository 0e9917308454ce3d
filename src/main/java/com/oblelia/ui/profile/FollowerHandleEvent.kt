/*
 * Route event carrying a handle, which ProfileComposable passes to onNavigateToFollowersScreen.
 */
package com.oblelia.ui.profile

internal class FollowerHandleEvent(val handle: String) : ProfileRouteEvent()
