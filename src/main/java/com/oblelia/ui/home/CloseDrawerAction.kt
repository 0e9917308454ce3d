package com.oblelia.ui.home

/**
 * Only ever closes: the flag passed to updateDrawerState is always false.
 */
private fun closeDrawerAction(updateDrawerState: (Boolean) -> Unit) = { updateDrawerState(false) }
