/*
 * Home event holding a display name and a timestamp. HomeEventCollector opens the subscription
 * graph with both values.
 */
package com.oblelia.ui.home

class NamedTimestampEvent(val displayName: String, val timestamp: Long) : HomeEvent
