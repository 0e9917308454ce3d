package com.oblelia.ui.profile

/** A navigation the profile view model asks of ProfileComposable (a chat, followers, followees). */
sealed class ProfileRouteEvent
