package com.oblelia.data.model.logging

/**
 * Entry point through which AppLogger gets the app's logger from the component.
 */
interface LoggingEntryPoint {
    fun logger(): Logger
}
