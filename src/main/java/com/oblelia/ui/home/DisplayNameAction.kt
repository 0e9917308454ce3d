/*
 * A home-screen event that carries a display name string.
 */
package com.oblelia.ui.home

class DisplayNameAction(val displayName: String) : HomeEvent
