package com.oblelia.ui.home

/**
 * What the home view model sends to its screen over its event channel: navigation and one-off
 * effects, each handled by HomeEventCollector.
 */
interface HomeEvent {
    /** Holds the home screen's names for its events (HomeEvents.kt). */
    companion object
}

typealias HomeAction = HomeEvent
