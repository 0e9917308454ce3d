/*
 * Carries a name string as a NuxEvent for typed name input.
 */
package com.oblelia.ui.multiplayernux

internal class NameInputEvent(
    val name: String
) : NuxEvent
