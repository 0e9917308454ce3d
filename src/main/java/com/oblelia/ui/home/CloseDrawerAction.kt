/*
 * Builds a callback that asks for the drawer to close by passing false.
 */
package com.oblelia.ui.home

internal fun CloseDrawerAction(updateDrawerState: (Boolean) -> Unit) = { updateDrawerState(false) }
