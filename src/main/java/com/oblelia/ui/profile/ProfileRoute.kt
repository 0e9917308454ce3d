/*
 * Navigation route for a profile; handle "x" gives the path "profile/x".
 */
package com.oblelia.ui.profile

import com.oblelia.navigation.NavigationRoute

@Suppress("JavaDefaultMethodsNotOveriddenByDelegation", "DataClassPrivateConstructor")
internal class ProfileRoute(handle: String) : NavigationRoute(
    "profile/$handle",
)
