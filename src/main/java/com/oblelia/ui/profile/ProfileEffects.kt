package com.oblelia.ui.profile

/** The profile view model's events for its screen under the name the view model gives them. */
typealias ScreenEvent = ProfileRouteEvent

/** Back was tapped on the profile. */
internal object NavigateBackEffect : ProfileRouteEvent()

/** Sent when the own profile's edit action is tapped: the profile preview opens. */
internal object RefreshRequest : ProfileRouteEvent()

/** Following needs the multiplayer onboarding first. */
internal object LoadRequest : ProfileRouteEvent()

/** A follow or unfollow failed. */
internal class ReportErrorEffect : ProfileRouteEvent()
