package com.oblelia.navigation

/** The navigation target "go back one screen" (BackNavigationHandler sends it when nothing is popped). */
object NavigateBack : NavigationTarget
