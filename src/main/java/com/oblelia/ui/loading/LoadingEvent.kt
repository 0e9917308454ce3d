package com.oblelia.ui.loading

/**
 * The effects LoadingViewModel sends to the loading screen; LoadingEventHandler acts on each.
 */
sealed interface LoadingEvent

/** Opens the deep link of the back stack entry in the browser when gating lists it as external. */
object OpenExternalUrl : LoadingEvent

object NavigateToViewerError : LoadingEvent

object NavigateToHome : LoadingEvent

object RedirectToLogin : LoadingEvent

class ShowToast(val message: String) : LoadingEvent
