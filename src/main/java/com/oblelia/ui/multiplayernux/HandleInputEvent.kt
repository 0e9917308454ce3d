/*
 * Carries a handle string as a NuxEvent for typed handle input.
 */
package com.oblelia.ui.multiplayernux

internal class HandleInputEvent(
    val handle: String
) : NuxEvent
