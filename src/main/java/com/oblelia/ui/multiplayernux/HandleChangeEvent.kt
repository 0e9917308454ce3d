/*
 * Carries a handle string as a NuxEvent that reports a changed handle.
 */
package com.oblelia.ui.multiplayernux

internal class HandleChangeEvent(
    val handle: String
) : NuxEvent
