/*
 * Route event carrying a handle; ProfileComposable turns it into a ProfileRoute navigation.
 */
package com.oblelia.ui.profile

internal class OpenChatEvent(val handle: String) : ProfileRouteEvent()
